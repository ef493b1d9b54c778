/*
 * Turns a selector number into a call to one of many div2 static checks. These cover container
 * templates, corner radii, currency and fixed-length masks, custom blocks, data, disappear
 * actions, download callback templates, edge insets, extension templates, fade transitions and
 * fixed-count templates. The constructor fixes the selector. isValid(Object) casts the value to
 * the Long, String or Double the selected check expects, and isValid(List) hands the list over
 * untouched. Value and list cases never share a number, and a number not listed in a switch is
 * handled by that switch's default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;

import java.util.List;

public final class DivValidatorSetF implements ListValidator, ValueValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is not range checked; 19 and numbers above 28 appear in no case of either
     * switch.
     */
    public DivValidatorSetF(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // Types vary by case even within one div2 class: selector 6 wants a Double for
        // DivCustom.o, 7 a String for DivCustom.f and 9 a Long for DivCustom.p.
        switch (selector) {
            case 2:
                return DivCornersRadius.c((Long) value);
            case 3:
                return DivCornersRadiusTemplate.g((Long) value);
            case 4:
                return DivCornersRadiusTemplate.c((Long) value);
            case 5:
                return DivCurrencyInputMask.d((String) value);
            case 6:
                return DivCustom.o((Double) value);
            case 7:
                return DivCustom.f((String) value);
            case 9:
                return DivCustom.p((Long) value);
            case 11:
                return DivCustomTemplate.u((Long) value);
            case 13:
                return DivCustomTemplate.l((Long) value);
            case 14:
                return DivData.e((String) value);
            case 16:
                return DivDisappearAction.f((Long) value);
            case 17:
                return DivDisappearActionTemplate.d((Long) value);
            case 18:
                return DivDisappearActionTemplate.h((Long) value);
            case 20:
                return DivEdgeInsets.l((Long) value);
            case 21:
                return DivEdgeInsets.b((Long) value);
            case 22:
                return DivEdgeInsetsTemplate.i((Long) value);
            case 23:
                return DivEdgeInsetsTemplate.g((Long) value);
            case 24:
                return DivEdgeInsetsTemplate.h((Long) value);
            case 25:
                return DivExtensionTemplate.a((String) value);
            case 26:
                return DivFadeTransition.b((Long) value);
            case 27:
                return DivFadeTransitionTemplate.f((Long) value);
            case 28:
                return DivFixedCountTemplate.a((Long) value);
            // Unlisted numbers end here and are cast to String, including list selectors 0, 1, 8,
            // 10, 12 and 15.
            default:
                return DivFixedLengthInputMask.d((String) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        // Only six numbers have their own case in this list switch.
        switch (selector) {
            case 0:
                return DivContainerTemplate.j(list);
            case 1:
                return DivContainerTemplate.m(list);
            case 8:
                return DivCustom.e(list);
            case 10:
                return DivCustomTemplate.s(list);
            case 12:
                return DivCustomTemplate.x(list);
            case 15:
                return DivData.f(list);
            // Every selector apart from 0, 1, 8, 10, 12 and 15 reaches this download-callbacks
            // check.
            default:
                return DivDownloadCallbacksTemplate.a(list);
        }
    }
}
