/*
 * Gathers div2 checks for slider, slider text style, state, stretch indicator, stroke and tabs
 * behind a single integer switch, so one class can be used as either a ValueValidator or a
 * ListValidator. The constructor pins the selector. isValid(Object) then casts the argument to the
 * type the selected static check takes, while isValid(List) passes the list as is. Numbers used by
 * the value switch never appear in the list switch, and unmatched numbers take each switch's
 * default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

public final class DivValidatorSetC implements ValueValidator, ListValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is kept as given; a value such as 28 or -1 matches no case and uses the
     * defaults.
     */
    public DivValidatorSetC(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // Nested classes are reached the same way: selector 4 with 12L calls
        // DivSlider.TextStyle.b(12L), and selector 25 with a String calls DivTabs.Item.a.
        switch (selector) {
            case 0:
                return DivSlider.c((Double) value);
            case 1:
                return DivSlider.f((Long) value);
            case 3:
                return DivSlider.q((String) value);
            case 4:
                return DivSlider.TextStyle.b((Long) value);
            case 5:
                return DivSliderTemplate.p((String) value);
            case 9:
                return DivSliderTemplate.d((Long) value);
            case 10:
                return DivSliderTemplate.TextStyleTemplate.b((Long) value);
            case 11:
                return DivState.n((Long) value);
            case 12:
                return DivState.g((Long) value);
            case 18:
                return DivStateTemplate.q((Long) value);
            case 19:
                return DivStateTemplate.h((String) value);
            case 20:
                return DivStretchIndicatorItemPlacement.b((Long) value);
            case 21:
                return DivStrokeTemplate.a((Long) value);
            case 22:
                return DivTabs.r((Long) value);
            case 24:
                return DivTabs.n((Long) value);
            case 25:
                return DivTabs.Item.a((String) value);
            case 26:
                return DivTabs.TabTitleStyle.j((Long) value);
            case 27:
                return DivTabs.TabTitleStyle.g((String) value);
            // Unlisted selectors arrive here and need a Long, including list numbers such as 2 or
            // 13.
            default:
                return DivTabsTemplate.n((Long) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        switch (selector) {
            case 2:
                return DivSlider.e(list);
            case 6:
                return DivSliderTemplate.t(list);
            case 7:
                return DivSliderTemplate.g(list);
            case 8:
                return DivSliderTemplate.k(list);
            case 13:
                return DivState.b(list);
            case 14:
                return DivState.State.a(list);
            case 15:
                return DivStateTemplate.b(list);
            case 16:
                return DivStateTemplate.i(list);
            case 17:
                return DivStateTemplate.l(list);
            case 23:
                return DivTabs.j(list);
            // Selectors 0, 1, 3 to 5, 9 to 12, 18 to 22 and 24 upward fall to this list check.
            default:
                return DivTabsTemplate.i(list);
        }
    }
}
