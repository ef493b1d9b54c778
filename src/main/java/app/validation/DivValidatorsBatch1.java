/*
 * Groups validators for several div2 classes, from variable templates to containers, behind one
 * int selector chosen at construction. Each isValid overload switches on that selector and returns
 * whatever the named static method returns. Selectors 13, 21, 23 to 25 and 27 are meant for the
 * list overload, and the other values from 0 to 26 for the value overload; 28 appears in neither
 * switch, so it lands in a default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DictVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionArrayRemoveValue;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionSetVariableTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;

import java.util.List;

public final class DivValidatorsBatch1 implements ValueValidator, ListValidator {
    /**
     * Set once in the constructor and never reassigned, so each call on an instance dispatches the
     * same way.
     */
    public final int selector;

    public DivValidatorsBatch1(int selector) {
        this.selector = selector;
    }

    /**
     * Dispatches a whole list to one static check; every selector other than the six listed,
     * including value-side selectors like 0, reaches DivContainerTemplate.b.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 13:
                return DivActionTemplate.c(list);
            case 21:
                return DivChangeSetTransition.a(list);
            case 23:
                return DivContainer.e(list);
            case 24:
                return DivContainer.l(list);
            case 25:
                return DivContainer.f(list);
            case 27:
                return DivContainerTemplate.f(list);
            default:
                return DivContainerTemplate.b(list);
        }
    }

    /**
     * Casts obj to String, Long or Double to match the chosen check, so a mismatched type throws
     * ClassCastException; selectors 0 to 2 take a String, and 3 to 5 take a Long.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 0:
                return BoolVariableTemplate.b((String) obj);
            case 1:
                return ColorVariableTemplate.a((String) obj);
            case 2:
                return DictVariableTemplate.b((String) obj);
            case 3:
                return DivAbsoluteEdgeInsets.c((Long) obj);
            case 4:
                return DivAbsoluteEdgeInsetsTemplate.a((Long) obj);
            case 5:
                return DivAbsoluteEdgeInsetsTemplate.h((Long) obj);
            case 6:
                return DivAccessibility.c((String) obj);
            case 7:
                return DivAccessibilityTemplate.b((String) obj);
            case 8:
                return DivAction.b((String) obj);
            case 9:
                return DivAction.MenuItem.c((String) obj);
            case 10:
                return DivActionArrayRemoveValue.b((String) obj);
            case 11:
                return DivActionFocusElement.a((String) obj);
            case 12:
                return DivActionSetVariableTemplate.b((String) obj);
            case 14:
                return DivAnimation.a((Long) obj);
            case 15:
                return DivAnimationTemplate.c((Long) obj);
            case 16:
                return DivAnimationTemplate.d((Long) obj);
            // Selectors 17 and 22 are the only ones here that cast to Double.
            case 17:
                return DivAspect.a((Double) obj);
            case 18:
                return DivBlur.b((Long) obj);
            case 19:
                return DivBorderTemplate.b((Long) obj);
            case 20:
                return DivChangeBoundsTransition.b((Long) obj);
            case 22:
                return DivContainer.o((Double) obj);
            case 26:
                return DivContainerTemplate.z((Long) obj);
            // Catches 13, 21, 23 to 25, 27 and anything from 28 up or below 0, passing obj as a
            // Long to DivContainerTemplate.D.
            default:
                return DivContainerTemplate.D((Long) obj);
        }
    }
}
