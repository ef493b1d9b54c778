/*
 * Packs validators for accessibility, action, animation, blur, border, container, corner radius
 * and currency mask classes into one class keyed by an int selector. Both isValid overloads switch
 * on the selector and return the result of the matched static check unchanged. The list overload
 * lists 6, 10 and 16 to 23, and the value overload lists most others up to 28, though 24 appears
 * in neither switch and falls to a default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayInsertValueTemplate;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;

import java.util.List;

public final class DivValidatorsBatch6 implements ValueValidator, ListValidator {
    /**
     * Set once by the constructor; no other field exists, so the same instance always dispatches
     * identically.
     */
    public final int selector;

    public DivValidatorsBatch6(int selector) {
        this.selector = selector;
    }

    /**
     * Sends the list to one check; selectors 24, 0 to 5 and any other unlisted value all reach
     * DivContainerTemplate.w.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 6:
                return DivActionTemplate.b(list);
            case 10:
                return DivAppearanceSetTransitionTemplate.b(list);
            case 16:
                return DivContainer.h(list);
            case 17:
                return DivContainer.r(list);
            case 18:
                return DivContainer.n(list);
            case 19:
                return DivContainerTemplate.l(list);
            case 20:
                return DivContainerTemplate.v(list);
            case 21:
                return DivContainerTemplate.a(list);
            case 22:
                return DivContainerTemplate.x(list);
            case 23:
                return DivContainerTemplate.y(list);
            default:
                return DivContainerTemplate.w(list);
        }
    }

    /**
     * Casts obj ahead of the call: 0 to 5, 7, 28 and the default read it as a String, 15 as a
     * Double, and the rest as a Long; a mismatched object throws ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 0:
                return DivAccessibilityTemplate.e((String) obj);
            case 1:
                return DivAccessibilityTemplate.a((String) obj);
            case 2:
                // Checks from nested classes, DivAction.MenuItem here and
                // DivActionTemplate.MenuItemTemplate at selector 7, sit beside the top-level ones.
                return DivAction.MenuItem.b((String) obj);
            case 3:
                return DivActionArrayInsertValueTemplate.b((String) obj);
            case 4:
                return DivActionFocusElement.b((String) obj);
            case 5:
                return DivActionSetVariable.b((String) obj);
            case 7:
                return DivActionTemplate.MenuItemTemplate.a((String) obj);
            case 8:
                return DivAnimation.c((Long) obj);
            case 9:
                return DivAnimationTemplate.f((Long) obj);
            case 11:
                return DivBlur.a((Long) obj);
            case 12:
                return DivBorder.b((Long) obj);
            case 13:
                return DivChangeBoundsTransition.d((Long) obj);
            case 14:
                return DivChangeBoundsTransitionTemplate.a((Long) obj);
            case 15:
                return DivContainer.q((Double) obj);
            case 25:
                return DivCornersRadius.b((Long) obj);
            case 26:
                return DivCornersRadius.e((Long) obj);
            case 27:
                return DivCornersRadiusTemplate.a((Long) obj);
            case 28:
                return DivCurrencyInputMask.a((String) obj);
            // Default for 6, 10, 16 to 24 and values from 29 up, passed as a String.
            default:
                return DivCurrencyInputMaskTemplate.c((String) obj);
        }
    }
}
