/*
 * Bundles div2 checks for slider templates, state, stretch indicator placement templates and tabs
 * into one class, including nested tab title style checks. The class's behaviour is set entirely
 * by one constructor argument. isValid(Object) casts the argument for the chosen static check, and
 * isValid(List) forwards the list; the two switches use separate numbers. An unmatched number, for
 * example 26, goes to the default branch of whichever overload is called.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacementTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

public final class DivValidatorSetE implements ListValidator, ValueValidator {

    // Picks which div2 validator this instance delegates to.
    public final int selector;

    /**
     * The field is final, so repeated calls on one instance always pick the same branch of each
     * switch.
     */
    public DivValidatorSetE(final int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(final Object value) {
        // Selectors 4 and 15 cast to Double, so passing a Long such as 3L there throws
        // ClassCastException instead of reaching DivState.e or DivTabs.a.
        switch (selector) {
            case 1:
                return DivSliderTemplate.x((Long) value);
            case 2:
                return DivSliderTemplate.q((String) value);
            case 4:
                return DivState.e((Double) value);
            case 10:
                return DivStateTemplate.y((String) value);
            case 14:
                return DivStretchIndicatorItemPlacementTemplate.b((Long) value);
            case 15:
                return DivTabs.a((Double) value);
            case 17:
                return DivTabs.b((Long) value);
            case 19:
                return DivTabs.TabTitleStyle.k((Long) value);
            case 20:
                return DivTabs.TabTitleStyle.e((Long) value);
            case 21:
                return DivTabs.TabTitleStyle.c((Long) value);
            case 24:
                return DivTabsTemplate.w((Long) value);
            case 25:
                return DivTabsTemplate.x((String) value);
            case 27:
                return DivTabsTemplate.TabTitleStyleTemplate.i((Long) value);
            case 28:
                return DivTabsTemplate.TabTitleStyleTemplate.a((Long) value);
            // Reached by unlisted numbers such as 26, and by list selectors like 0 or 3, with a
            // Long cast.
            default:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Long) value);
        }
    }
    @Override
    public boolean isValid(final List list) {
        // Apart from 26, every number from 0 to 28 that the value switch leaves out has its own
        // case here.
        switch (selector) {
            case 0:
                return DivSliderTemplate.y(list);
            case 3:
                return DivSliderTemplate.m(list);
            case 5:
                return DivState.k(list);
            case 6:
                return DivState.o(list);
            case 7:
                return DivState.d(list);
            case 8:
                return DivStateTemplate.g(list);
            case 9:
                return DivStateTemplate.r(list);
            case 11:
                return DivStateTemplate.u(list);
            case 12:
                return DivStateTemplate.a(list);
            case 13:
                return DivStateTemplate.StateTemplate.a(list);
            case 16:
                return DivTabs.e(list);
            case 18:
                return DivTabs.i(list);
            case 22:
                return DivTabsTemplate.l(list);
            case 23:
                return DivTabsTemplate.d(list);
            // Value selectors and anything above 23 end in this default list check.
            default:
                return DivTabsTemplate.p(list);
        }
    }
}
