/*
 * Wraps div2 checks for change-bounds and change-set transitions, containers, corner radii,
 * currency masks, custom blocks, data and disappear actions behind one selector-driven class. The
 * constructor records the selector, and each isValid overload switches on it. The Object overload
 * casts to Long, String or Double to fit the chosen check, and the List overload forwards the
 * list. Value and list cases use separate numbers, so for a list selector the Object overload
 * falls to its default, and the reverse.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;

import java.util.List;

public final class DivValidatorSetB implements ValueValidator, ListValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * Nothing here limits the range; selectors 23 and 29 upward match no case in either switch.
     */
    public DivValidatorSetB(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // Casting happens inside each case, so selector 9 with a Long value throws
        // ClassCastException, because that branch expects a Double for DivContainerTemplate.s.
        switch (selector) {
            case 0:
                return DivChangeBoundsTransition.a((Long) value);
            case 1:
                return DivChangeBoundsTransitionTemplate.b((Long) value);
            case 3:
                return DivContainer.p((Long) value);
            case 4:
                return DivContainer.g((String) value);
            case 5:
                return DivContainer.d((Long) value);
            case 9:
                return DivContainerTemplate.s((Double) value);
            case 11:
                return DivContainerTemplate.C((String) value);
            case 12:
                return DivCornersRadius.f((Long) value);
            case 13:
                return DivCornersRadius.d((Long) value);
            case 14:
                return DivCornersRadiusTemplate.f((Long) value);
            case 15:
                return DivCornersRadiusTemplate.d((Long) value);
            case 16:
                return DivCurrencyInputMaskTemplate.b((String) value);
            case 17:
                return DivCustom.j((Long) value);
            case 20:
                return DivCustomTemplate.v((Double) value);
            case 22:
                return DivCustomTemplate.t((Long) value);
            case 24:
                return DivCustomTemplate.p((Long) value);
            case 25:
                return DivData.a((String) value);
            case 26:
                return DivDisappearAction.c((Long) value);
            case 27:
                return DivDisappearAction.g((Long) value);
            case 28:
                return DivDisappearActionTemplate.b((String) value);
            // Besides unlisted numbers, this default catches list selectors such as 2 or 18; it
            // casts to Long, so a String here throws ClassCastException.
            default:
                return DivDisappearActionTemplate.c((Long) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        // The list is passed on by reference with no cast, so element types are left to the chosen
        // check.
        switch (selector) {
            case 2:
                return DivChangeSetTransitionTemplate.a(list);
            case 6:
                return DivContainerTemplate.c(list);
            case 7:
                return DivContainerTemplate.B(list);
            case 8:
                return DivContainerTemplate.q(list);
            case 10:
                return DivContainerTemplate.k(list);
            case 18:
                return DivCustom.c(list);
            case 19:
                return DivCustom.n(list);
            case 21:
                return DivCustomTemplate.a(list);
            // Any selector other than 2, 6 to 8, 10, 18, 19 and 21 ends here, value selectors
            // included.
            default:
                return DivCustomTemplate.o(list);
        }
    }
}
