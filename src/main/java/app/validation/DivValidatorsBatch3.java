/*
 * Holds one int selector and routes each isValid call to a static check on the select, separator,
 * shadow, slide transition or slider classes. Selectors 1 to 4, 10, 17, 18, 20 to 23 and 25 are
 * handled by the value overload, which casts its argument; the remaining values up to 27 belong to
 * the list overload. Unmatched selectors run the default branch of the overload that was called.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;

import java.util.List;

public final class DivValidatorsBatch3 implements ListValidator, ValueValidator {
    /**
     * Assigned once; the class keeps no other state between calls.
     */
    public final int selector;

    public DivValidatorsBatch3(int selector) {
        this.selector = selector;
    }

    /**
     * Returns the selected list check's result unchanged; a selector such as 1 or 28 that is not
     * listed goes to DivSliderTemplate.l.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 0:
                return DivSelect.v(list);
            case 5:
                return DivSelectTemplate.c(list);
            case 6:
                return DivSelectTemplate.g(list);
            case 7:
                return DivSelectTemplate.u(list);
            case 8:
                return DivSelectTemplate.F(list);
            case 9:
                return DivSelectTemplate.j(list);
            case 11:
                return DivSeparator.k(list);
            case 12:
                return DivSeparator.e(list);
            case 13:
                return DivSeparator.a(list);
            case 14:
                return DivSeparator.n(list);
            case 15:
                return DivSeparatorTemplate.d(list);
            case 16:
                return DivSeparatorTemplate.t(list);
            case 19:
                return DivSeparatorTemplate.A(list);
            case 24:
                return DivSlider.j(list);
            case 26:
                return DivSlider.k(list);
            case 27:
                return DivSlider.t(list);
            default:
                return DivSliderTemplate.l(list);
        }
    }

    /**
     * Casts obj to the parameter type of the matched check, so selector 1 needs a Long, 2 and 3 a
     * String, and 17 and 21 a Double; a wrong type throws ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 1:
                return DivSelect.g((Long) obj);
            case 2:
                return DivSelect.u((String) obj);
            case 3:
                return DivSelect.o((String) obj);
            case 4:
                return DivSelect.y((Long) obj);
            case 10:
                return DivSelectTemplate.h((String) obj);
            case 17:
                return DivSeparatorTemplate.p((Double) obj);
            case 18:
                return DivSeparatorTemplate.b((Long) obj);
            case 20:
                return DivSeparatorTemplate.e((Long) obj);
            case 21:
                return DivShadowTemplate.c((Double) obj);
            case 22:
                return DivSlideTransition.a((Long) obj);
            case 23:
                return DivSlideTransitionTemplate.b((Long) obj);
            case 25:
                return DivSlider.o((String) obj);
            // Fallback for all list-side and out-of-range selectors, reading obj as a String.
            default:
                return DivSliderTemplate.f((String) obj);
        }
    }
}
