/*
 * Dispatches div2 validation through one selector-driven class. It covers custom blocks, data,
 * disappear actions, download callbacks, edge insets, extensions, fade transitions, fixed-length
 * input masks and their pattern elements, fixed sizes and focus settings. A constructor argument
 * chooses the target. isValid(Object) casts the value to the Long, String or Double the target
 * expects, and isValid(List) forwards the list directly. Selector numbers are split between the
 * two switches without overlap, and a number missing from a switch falls to its default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFocus;

import java.util.List;

public final class DivValidatorSetH implements ListValidator, ValueValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is not range checked: 27, and any value above 28, has no case in either switch.
     */
    public DivValidatorSetH(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        switch (selector) {
            case 1:
                return DivCustom.g((Long) value);
            case 5:
                return DivCustomTemplate.b((String) value);
            case 6:
                return DivCustomTemplate.c((String) value);
            case 9:
                return DivDisappearAction.h((Long) value);
            case 10:
                return DivDisappearAction.b((Long) value);
            case 11:
                return DivDisappearActionTemplate.g((String) value);
            case 14:
                return DivEdgeInsets.d((Long) value);
            case 15:
                return DivEdgeInsets.e((Long) value);
            case 16:
                return DivEdgeInsetsTemplate.c((Long) value);
            case 17:
                return DivEdgeInsetsTemplate.l((Long) value);
            case 18:
                return DivExtension.a((String) value);
            // Selectors 19 and 20 cast to Double, so a Long such as 2L throws ClassCastException
            // before DivFadeTransition or its template is called.
            case 19:
                return DivFadeTransition.d((Double) value);
            case 20:
                return DivFadeTransitionTemplate.c((Double) value);
            case 21:
                return DivFadeTransitionTemplate.e((Long) value);
            case 22:
                return DivFixedLengthInputMask.e((String) value);
            case 23:
                return DivFixedLengthInputMask.PatternElement.a((String) value);
            case 24:
                return DivFixedLengthInputMaskTemplate.e((String) value);
            case 25:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.a((String) value);
            case 26:
                return DivFixedSize.b((Long) value);
            case 28:
                return DivFocus.NextFocusIds.e((String) value);
            // This default is a String check on DivFocus.NextFocusIds; list selectors such as 0 or
            // 12 also come here.
            default:
                return DivFocus.NextFocusIds.c((String) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        // Only eight numbers have explicit list cases; everything else goes to the default.
        switch (selector) {
            case 0:
                return DivCustom.a(list);
            case 2:
                return DivCustom.i(list);
            case 3:
                return DivCustomTemplate.r(list);
            case 4:
                return DivCustomTemplate.i(list);
            case 7:
                return DivCustomTemplate.k(list);
            case 8:
                return DivData.c(list);
            case 12:
                return DivDownloadCallbacks.a(list);
            case 13:
                return DivDownloadCallbacksTemplate.b(list);
            // Selectors 1, 5, 6, 9 to 11 and 14 upward all reach this DivFocus list check when the
            // list method is called.
            default:
                return DivFocus.c(list);
        }
    }
}
