/*
 * Collects validators for accessibility, action, animation, border, container, corner radius and
 * currency mask classes under one int selector set at construction. Each isValid overload switches
 * on it and returns the matched static check's result. The list overload lists 2, 9, 10, 15 and 18
 * to 22, and the value overload lists the rest of 0 to 28 apart from 23, which, like any larger
 * value, falls to a default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayInsertValueTemplate;
import com.yandex.div2.DivActionArrayRemoveValueTemplate;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivAspectTemplate;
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

public final class DivValidatorsBatch4 implements ValueValidator, ListValidator {
    /**
     * Final and the only field, so dispatch for a given instance never varies.
     */
    public final int selector;

    public DivValidatorsBatch4(int selector) {
        this.selector = selector;
    }

    /**
     * Hands the list to the chosen check; 23, value-side selectors and out-of-range ones all end
     * in DivContainerTemplate.r.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 2:
                return DivAction.MenuItem.a(list);
            case 9:
                return DivAnimationTemplate.b(list);
            case 10:
                return DivAppearanceSetTransitionTemplate.a(list);
            case 15:
                return DivContainer.s(list);
            case 18:
                return DivContainer.a(list);
            case 19:
                return DivContainerTemplate.n(list);
            case 20:
                return DivContainerTemplate.g(list);
            case 21:
                return DivContainerTemplate.h(list);
            case 22:
                return DivContainerTemplate.A(list);
            default:
                return DivContainerTemplate.r(list);
        }
    }

    /**
     * Casts obj first, so the selector fixes the expected type: 0, 1, 3 to 7, 17, 24, 28 and the
     * default take a String, 11 takes a Double, and the others take a Long; a mismatch throws
     * ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // A switch on int with sparse case labels; the order of the cases has no effect on which
        // one runs.
        switch (this.selector) {
            case 0:
                return DivAccessibility.f((String) obj);
            case 1:
                return DivAccessibilityTemplate.f((String) obj);
            case 3:
                return DivActionArrayInsertValueTemplate.a((String) obj);
            case 4:
                return DivActionArrayRemoveValueTemplate.a((String) obj);
            case 5:
                return DivActionSetVariable.a((String) obj);
            case 6:
                return DivActionTemplate.d((String) obj);
            case 7:
                return DivActionTemplate.MenuItemTemplate.d((String) obj);
            case 8:
                return DivAnimation.e((Long) obj);
            case 11:
                return DivAspectTemplate.b((Double) obj);
            case 12:
                return DivBorder.a((Long) obj);
            case 13:
                return DivChangeBoundsTransition.c((Long) obj);
            case 14:
                return DivChangeBoundsTransitionTemplate.c((Long) obj);
            case 16:
                return DivContainer.b((Long) obj);
            case 17:
                return DivContainer.m((String) obj);
            case 24:
                return DivContainerTemplate.o((String) obj);
            case 25:
                return DivCornersRadius.a((Long) obj);
            case 26:
                return DivCornersRadius.g((Long) obj);
            case 27:
                return DivCornersRadiusTemplate.e((Long) obj);
            case 28:
                return DivCurrencyInputMask.b((String) obj);
            // Reached by 2, 9, 10, 15, 18 to 23 and by 29 or more, reading obj as a String.
            default:
                return DivCurrencyInputMaskTemplate.d((String) obj);
        }
    }
}
