/*
 * Routes div2 validation to one of many static checks chosen by a number fixed at construction, so
 * one class can act as both a ValueValidator and a ListValidator for slider, state, stretch
 * indicator, stroke and tabs properties. isValid(Object) casts the incoming value to the Long,
 * String or Double that the selected check takes and returns that check's answer unchanged.
 * isValid(List) hands the list straight to a list check. The two switches use disjoint selector
 * numbers, and a number missing from a switch is served by that switch's default branch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

public final class DivValidatorSetA implements ValueValidator, ListValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The selector is stored without any range check, so an unexpected number only shows up later
     * as a default-branch call.
     */
    public DivValidatorSetA(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // A cast that does not match the runtime type throws ClassCastException before any check
        // runs; for example, selector 11 with 5L calls DivState.a(5L), but selector 11 with "5"
        // fails at the cast.
        switch (selector) {
            case 0:
                return DivSlideTransitionTemplate.d((Long) value);
            case 1:
                return DivSlider.g((Long) value);
            case 2:
                return DivSlider.l((String) value);
            case 3:
                return DivSlider.p((String) value);
            case 5:
                return DivSliderTemplate.a((Double) value);
            case 10:
                return DivSliderTemplate.w((String) value);
            case 11:
                return DivState.a((Long) value);
            case 12:
                return DivState.l((String) value);
            case 13:
                return DivState.p((String) value);
            case 14:
                return DivState.c((Double) value);
            case 17:
                return DivStateTemplate.j((Long) value);
            case 18:
                return DivStateTemplate.w((String) value);
            case 19:
                return DivStateTemplate.z((String) value);
            case 20:
                return DivStretchIndicatorItemPlacement.a((Long) value);
            case 21:
                return DivStroke.b((Long) value);
            case 22:
                return DivTabs.k((Long) value);
            case 23:
                return DivTabs.f((String) value);
            case 24:
                return DivTabs.m((Long) value);
            case 25:
                return DivTabs.o((Double) value);
            case 26:
                return DivTabs.TabTitleStyle.h((Long) value);
            case 27:
                return DivTabs.TabTitleStyle.i((Long) value);
            // Every number not listed above ends here and must carry a Double, including the list
            // selectors 4, 6 to 9, 15 and 16.
            default:
                return DivTabsTemplate.s((Double) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        switch (selector) {
            case 4:
                return DivSlider.b(list);
            case 6:
                return DivSliderTemplate.o(list);
            case 7:
                return DivSliderTemplate.v(list);
            case 8:
                return DivSliderTemplate.z(list);
            case 9:
                return DivSliderTemplate.r(list);
            case 15:
                return DivStateTemplate.d(list);
            case 16:
                return DivStateTemplate.x(list);
            // Selectors 0 to 3, 5, 10 to 14 and 17 upward reach this branch if the list method is
            // called on them.
            default:
                return DivTabsTemplate.r(list);
        }
    }
}
