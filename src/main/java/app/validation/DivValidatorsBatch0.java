/*
 * Bundles many small validators in one class: the constructor's int picks which static check on a
 * div2 class runs, through a switch in one of two isValid overloads. Selectors 1, 16, 18, 19 and
 * 22 to 24 belong to the list overload, and most others up to 28 belong to the value overload,
 * which casts its argument first. A selector that the called overload does not match falls to that
 * overload's default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivPercentageSizeTemplate;
import com.yandex.div2.DivRadialGradient;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;

import java.util.List;

public final class DivValidatorsBatch0 implements ValueValidator, ListValidator {
    /**
     * The only state, set once, so a given overload on one instance always reaches the same check.
     */
    public final int selector;

    public DivValidatorsBatch0(int selector) {
        this.selector = selector;
    }

    /**
     * Returns the result of the chosen static list check; selector 25 and any value outside the
     * listed cases, such as 0 or 30, go to DivSeparatorTemplate.a.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 1:
                return DivRadialGradient.a(list);
            case 16:
                return DivSelectTemplate.k(list);
            case 18:
                return DivSeparator.b(list);
            case 19:
                return DivSeparator.p(list);
            case 22:
                return DivSeparatorTemplate.x(list);
            case 23:
                return DivSeparatorTemplate.u(list);
            case 24:
                return DivSeparatorTemplate.i(list);
            default:
                return DivSeparatorTemplate.a(list);
        }
    }

    /**
     * Casts obj to the type the chosen check takes, so an object of another type throws
     * ClassCastException before any check runs; for example selector 7 needs a String and selector
     * 8 a Long.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 0:
                return DivPercentageSizeTemplate.a((Double) obj);
            case 2:
                return DivScaleTransition.b((Double) obj);
            case 3:
                return DivScaleTransition.i((Double) obj);
            case 4:
                return DivScaleTransitionTemplate.e((Double) obj);
            case 5:
                return DivScaleTransitionTemplate.d((Double) obj);
            case 6:
                return DivSelect.s((Double) obj);
            case 7:
                return DivSelect.c((String) obj);
            case 8:
                return DivSelect.x((Long) obj);
            case 9:
                return DivSelect.d((Long) obj);
            case 10:
                return DivSelect.t((Long) obj);
            case 11:
                return DivSelectTemplate.d((Long) obj);
            case 12:
                return DivSelectTemplate.x((Long) obj);
            case 13:
                return DivSelectTemplate.i((String) obj);
            case 14:
                return DivSelectTemplate.p((String) obj);
            case 15:
                return DivSelectTemplate.q((Long) obj);
            case 17:
                return DivSelectTemplate.a((String) obj);
            case 20:
                return DivSeparator.r((Long) obj);
            case 21:
                return DivSeparator.l((Double) obj);
            case 26:
                return DivSeparatorTemplate.l((String) obj);
            case 27:
                return DivShadow.b((Double) obj);
            case 28:
                return DivShadowTemplate.d((Long) obj);
            // Reached by 1, 16, 18, 19, 22 to 25 and anything above 28, each treated as a Long for
            // DivSlideTransition.d.
            default:
                return DivSlideTransition.d((Long) obj);
        }
    }
}
