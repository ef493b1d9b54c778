/*
 * Provides one configurable validator for div2 slider template, state, stroke and tabs properties,
 * with the check picked by a selector given at construction. For a single value it casts to the
 * needed Long, String or Double and calls the selected static check. For a list it forwards the
 * list. The two switches use different numbers, and a number matched by neither, such as 26, takes
 * each default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

public final class DivValidatorSetG implements ValueValidator, ListValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is kept as passed; the field is public and final, so callers can read it but
     * not change it.
     */
    public DivValidatorSetG(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // This switch has twelve explicit cases; most low numbers belong to the list switch
        // instead.
        switch (selector) {
            case 0:
                return DivSliderTemplate.n((String) value);
            case 5:
                return DivState.r((String) value);
            case 6:
                return DivState.h((String) value);
            // Selector 8 needs a Double: 0.5 reaches DivStateTemplate.p(0.5), while 1L throws
            // ClassCastException at the cast.
            case 8:
                return DivStateTemplate.p((Double) value);
            case 10:
                return DivStateTemplate.n((Long) value);
            case 14:
                return DivStroke.a((Long) value);
            case 16:
                return DivTabs.p((String) value);
            case 19:
                return DivTabs.TabTitleStyle.l((Long) value);
            case 20:
                return DivTabs.TabTitleStyle.b((Long) value);
            case 21:
                return DivTabs.TabTitleStyle.f((Long) value);
            case 27:
                return DivTabsTemplate.TabTitleStyleTemplate.j((Long) value);
            case 28:
                return DivTabsTemplate.TabTitleStyleTemplate.l((Long) value);
            // Numbers without a case end here and need a Long, including every list selector.
            default:
                return DivTabsTemplate.TabTitleStyleTemplate.k((Long) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        switch (selector) {
            case 1:
                return DivSliderTemplate.h(list);
            case 2:
                return DivSliderTemplate.A(list);
            case 3:
                return DivSliderTemplate.B(list);
            case 4:
                return DivState.f(list);
            case 7:
                return DivState.m(list);
            case 9:
                return DivStateTemplate.f(list);
            case 11:
                return DivStateTemplate.k(list);
            case 12:
                return DivStateTemplate.v(list);
            case 13:
                return DivStateTemplate.StateTemplate.b(list);
            case 15:
                return DivTabs.c(list);
            case 17:
                return DivTabs.h(list);
            case 18:
                return DivTabs.g(list);
            case 22:
                return DivTabsTemplate.h(list);
            case 23:
                return DivTabsTemplate.q(list);
            case 24:
                return DivTabsTemplate.m(list);
            case 25:
                return DivTabsTemplate.v(list);
            // Value selectors, and any number without a list case such as 26, arrive here.
            default:
                return DivTabsTemplate.c(list);
        }
    }
}
