/*
 * Routes each isValid call, by an int selector fixed at construction, to one static check on the
 * separator, shadow, slide transition, slider or state classes. The value overload lists 0, 8 to
 * 10, 13 to 16, 18, 20, 21, 23 and 25, and the list overload lists the other values up to 27. A
 * selector missing from the called overload's switch runs that overload's default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;

import java.util.List;

public final class DivValidatorsBatch5 implements ValueValidator, ListValidator {
    /**
     * Read-only after construction and the sole field.
     */
    public final int selector;

    public DivValidatorsBatch5(int selector) {
        this.selector = selector;
    }

    /**
     * Returns the picked list check's verdict; for example 22 calls DivState.q, while 0 or 28 drop
     * to DivStateTemplate.o.
     */
    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        switch (this.selector) {
            case 1:
                return DivSeparator.q(list);
            case 2:
                return DivSeparatorTemplate.k(list);
            case 3:
                return DivSeparatorTemplate.v(list);
            case 4:
                return DivSeparatorTemplate.c(list);
            case 5:
                return DivSeparatorTemplate.r(list);
            case 6:
                return DivSeparatorTemplate.y(list);
            case 7:
                return DivSeparatorTemplate.s(list);
            case 11:
                return DivSlider.r(list);
            case 12:
                return DivSlider.m(list);
            case 17:
                return DivSliderTemplate.e(list);
            case 19:
                return DivSliderTemplate.c(list);
            case 22:
                return DivState.q(list);
            case 24:
                return DivState.i(list);
            case 26:
                return DivStateTemplate.m(list);
            case 27:
                return DivStateTemplate.s(list);
            default:
                return DivStateTemplate.o(list);
        }
    }

    /**
     * Casts obj to the check's parameter type: 0, 14 and 16 want a String, 25 a Double, and the
     * rest, including the default, a Long; another type throws ClassCastException.
     */
    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.selector) {
            case 0:
                return DivSeparator.g((String) obj);
            case 8:
                return DivShadow.c((Long) obj);
            case 9:
                return DivShadowTemplate.a((Long) obj);
            case 10:
                return DivSlideTransitionTemplate.c((Long) obj);
            case 13:
                return DivSlider.n((Long) obj);
            case 14:
                return DivSlider.a((String) obj);
            case 15:
                // Two cases, 15 and 21, call checks on nested TextStyle classes rather than on the
                // outer ones.
                return DivSlider.TextStyle.a((Long) obj);
            case 16:
                return DivSliderTemplate.j((String) obj);
            case 18:
                return DivSliderTemplate.u((Long) obj);
            case 20:
                return DivSliderTemplate.s((Long) obj);
            case 21:
                return DivSliderTemplate.TextStyleTemplate.a((Long) obj);
            case 23:
                return DivState.j((Long) obj);
            case 25:
                return DivStateTemplate.e((Double) obj);
            // Catches list-side selectors and anything above 27 or below 0.
            default:
                return DivStateTemplate.c((Long) obj);
        }
    }
}
