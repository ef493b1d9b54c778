/*
 * Maps an int selector, fixed at construction, to one static check on the select, separator,
 * shadow, slide transition or slider classes. The list overload covers selectors 0 to 2, 4 to 9,
 * 14, 16, 17, 19, 20 and 25, and the value overload covers the others up to 27. Whichever overload
 * is called, a selector it does not list runs its default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;

import java.util.List;

public final class DivValidatorsBatch2 implements ListValidator, ValueValidator {
    /**
     * Only state; read by both overloads on each call.
     */
    public final int selector;

    public DivValidatorsBatch2(int selector) {
        this.selector = selector;
    }

    /**
     * Passes the list straight to the selected check and returns its answer; for example 14 calls
     * DivSeparator.c, while 3 or 28 reach DivSliderTemplate.i.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 0:
                return DivSelect.i(list);
            case 1:
                return DivSelect.e(list);
            case 2:
                return DivSelect.f(list);
            case 4:
                return DivSelect.p(list);
            case 5:
                return DivSelectTemplate.z(list);
            case 6:
                return DivSelectTemplate.t(list);
            case 7:
                return DivSelectTemplate.f(list);
            case 8:
                return DivSelectTemplate.A(list);
            case 9:
                return DivSelectTemplate.G(list);
            case 14:
                return DivSeparator.c(list);
            case 16:
                return DivSeparatorTemplate.j(list);
            case 17:
                return DivSeparatorTemplate.f(list);
            case 19:
                return DivSeparatorTemplate.n(list);
            case 20:
                return DivSeparatorTemplate.h(list);
            case 25:
                return DivSlider.s(list);
            default:
                return DivSliderTemplate.i(list);
        }
    }

    /**
     * Casts before calling, so the runtime type of obj must match the case: 3, 13 and 27 need a
     * String, 24 and the default need a Double, and the rest need a Long; otherwise
     * ClassCastException is thrown.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 3:
                return DivSelect.a((String) obj);
            case 10:
                return DivSelectTemplate.b((Long) obj);
            case 11:
                return DivSelectTemplate.D((Long) obj);
            case 12:
                return DivSeparator.m((Long) obj);
            case 13:
                return DivSeparator.o((String) obj);
            case 15:
                return DivSeparatorTemplate.w((Long) obj);
            case 18:
                return DivSeparatorTemplate.o((Long) obj);
            case 21:
                return DivShadow.d((Long) obj);
            case 22:
                return DivSlideTransition.c((Long) obj);
            case 23:
                return DivSlideTransitionTemplate.a((Long) obj);
            case 24:
                return DivSlider.i((Double) obj);
            case 26:
                return DivSlider.d((Long) obj);
            case 27:
                return DivSlider.h((String) obj);
            // Taken by every list selector and by 28 and above, treating obj as a Double.
            default:
                return DivSliderTemplate.b((Double) obj);
        }
    }
}
