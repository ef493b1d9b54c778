/*
 * Maps an integer selector onto div2 checks for containers, corner radii, currency and
 * fixed-length input masks, custom blocks, data, disappear actions, download callbacks, edge
 * insets, extensions, fade transitions and fixed counts. One final field carries the selector from
 * the constructor into both isValid overloads, so each overload of an instance answers through the
 * same check on every call. The Object overload casts before delegating, and the List overload
 * forwards directly. Their case numbers do not overlap, and any number absent from a switch
 * reaches its default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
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
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedLengthInputMask;

import java.util.List;

public final class DivValidatorSetD implements ListValidator, ValueValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is not validated; a number absent from both switches, such as 28, is served by
     * the defaults.
     */
    public DivValidatorSetD(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // Value cases begin at 2 because 0 and 1 belong to the list switch; with selector 0 this
        // method reaches the default and casts to Long.
        switch (selector) {
            case 2:
                return DivCornersRadius.h((Long) value);
            case 3:
                return DivCornersRadiusTemplate.b((Long) value);
            case 4:
                return DivCornersRadiusTemplate.h((Long) value);
            case 5:
                return DivCurrencyInputMask.c((String) value);
            case 6:
                return DivCurrencyInputMaskTemplate.a((String) value);
            case 7:
                return DivCustom.l((String) value);
            case 16:
                return DivDisappearAction.a((String) value);
            case 17:
                return DivDisappearActionTemplate.f((Long) value);
            case 18:
                return DivDisappearActionTemplate.a((Long) value);
            case 20:
                return DivEdgeInsets.a((Long) value);
            case 21:
                return DivEdgeInsets.f((Long) value);
            case 22:
                return DivEdgeInsets.g((Long) value);
            case 23:
                return DivEdgeInsetsTemplate.f((Long) value);
            case 24:
                return DivEdgeInsetsTemplate.k((Long) value);
            case 25:
                return DivExtensionTemplate.b((String) value);
            case 26:
                return DivFadeTransition.a((Long) value);
            case 27:
                return DivFadeTransitionTemplate.a((Long) value);
            // Catches every unlisted number and requires a Long, including list selectors 8 to 15
            // and 19.
            default:
                return DivFixedCount.a((Long) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        // The raw List is forwarded, leaving any element checks to the selected static method.
        switch (selector) {
            case 0:
                return DivContainerTemplate.e(list);
            case 1:
                return DivContainerTemplate.u(list);
            case 8:
                return DivCustom.d(list);
            case 9:
                return DivCustom.h(list);
            case 10:
                return DivCustomTemplate.f(list);
            case 11:
                return DivCustomTemplate.n(list);
            case 12:
                return DivCustomTemplate.g(list);
            case 13:
                return DivCustomTemplate.w(list);
            case 14:
                return DivCustomTemplate.j(list);
            case 15:
                return DivData.b(list);
            case 19:
                return DivDownloadCallbacksTemplate.c(list);
            // Selectors 2 to 7, 16 to 18 and 20 upward reach this branch when the list method is
            // used.
            default:
                return DivFixedLengthInputMask.b(list);
        }
    }
}
