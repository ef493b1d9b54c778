/*
 * Wraps static checks on the DivCustom, DivData, DivDisappearAction, DivEdgeInsets,
 * DivFadeTransition, DivFixed* and DivFocus model classes so they can be used as ListValidator and
 * ValueValidator objects. A selector chosen at construction is the only state, and both isValid
 * overloads switch on it. The list overload passes the List on unchanged. The value overload first
 * casts the Object to Long, Double or String, then passes it on. The result is whatever the chosen
 * static method returns.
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
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivCustomFocusValidator implements ListValidator, ValueValidator {
    /**
     * Final and never range-checked, so any int is accepted. A number named by no case in an
     * overload takes that overload's default branch; selector 28 is one such number in both
     * overloads.
     */
    public final int selector;

    public DivCustomFocusValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Only 0, 4, 5, 6, 7, 8, 12 and 24 are named here. Any other selector, including those the
        // value overload names, falls through to DivFocusTemplate.c.
        switch (this.selector) {
            case 0:
                return DivCustom.b(list);
            case 4:
                return DivCustomTemplate.d(list);
            case 5:
                return DivCustomTemplate.e(list);
            case 6:
                return DivCustomTemplate.m(list);
            case 7:
                return DivCustomTemplate.h(list);
            case 8:
                return DivData.d(list);
            case 12:
                return DivDownloadCallbacks.b(list);
            case 24:
                return DivFixedLengthInputMaskTemplate.d(list);
            default:
                return DivFocusTemplate.c(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // The cast in each case must match the runtime type of the value. With selector 2, a
        // Double such as 0.5 reaches DivCustom.m. A Long such as 2L throws ClassCastException
        // before any check runs, because boxed types are never widened by a cast. A null survives
        // any of these casts and is handed on as is.
        switch (this.selector) {
            case 1:
                return DivCustom.k((Long) value);
            case 2:
                return DivCustom.m((Double) value);
            case 3:
                return DivCustomTemplate.q((Double) value);
            case 9:
                return DivDisappearAction.e((String) value);
            case 10:
                return DivDisappearAction.d((Long) value);
            case 11:
                return DivDisappearActionTemplate.e((Long) value);
            case 13:
                return DivEdgeInsets.k((Long) value);
            case 14:
                return DivEdgeInsets.i((Long) value);
            case 15:
                return DivEdgeInsets.j((Long) value);
            case 16:
                return DivEdgeInsetsTemplate.a((Long) value);
            case 17:
                return DivEdgeInsetsTemplate.j((Long) value);
            case 18:
                return DivExtension.b((String) value);
            case 19:
                return DivFadeTransition.c((Long) value);
            case 20:
                return DivFadeTransitionTemplate.b((Double) value);
            case 21:
                return DivFixedCount.b((Long) value);
            case 22:
                return DivFixedLengthInputMask.a((String) value);
            case 23:
                return DivFixedLengthInputMask.PatternElement.b((String) value);
            case 25:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.b((String) value);
            case 26:
                return DivFixedSizeTemplate.a((Long) value);
            case 27:
                return DivFocus.NextFocusIds.g((String) value);
            // Reached by 28 and by every selector the list overload names. Selector 4 lands here,
            // so a non-String value throws ClassCastException.
            default:
                return DivFocus.NextFocusIds.f((String) value);
        }
    }
}
