/*
 * Binds one selector to a static check on the DivState, DivStretchIndicatorItemPlacement,
 * DivStroke, DivTabs, DivText or DivTextRangeBorder model classes. Both the ListValidator and
 * ValueValidator methods consult the same number. The list method passes the collection on
 * directly. The value method converts the Object by cast to Long, Double or String first. The
 * instance keeps no other state.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacementTemplate;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivTabsTextValidator implements ListValidator, ValueValidator {
    public final int selector;

    /**
     * Accepts any int without checking; numbers that no case names are handled by the default
     * branch of each switch.
     */
    public DivTabsTextValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Only 0, 3, 5, 10, 12 and 20 are named. Every other selector, for example 23 or any
        // value-only number, goes to DivText.Ellipsis.c.
        switch (this.selector) {
            case 0:
                return DivStateTemplate.t(list);
            case 3:
                return DivTabs.q(list);
            case 5:
                return DivTabs.l(list);
            case 10:
                return DivTabsTemplate.y(list);
            case 12:
                return DivTabsTemplate.t(list);
            case 20:
                return DivText.c(list);
            default:
                return DivText.Ellipsis.c(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // The case decides the cast. Selector 9 sends a Double such as 1.5 to DivTabsTemplate.o,
        // and selector 11 sends a Long to DivTabsTemplate.e. A value of the wrong boxed type
        // throws ClassCastException, not false.
        switch (this.selector) {
            case 1:
                return DivStretchIndicatorItemPlacementTemplate.a((Long) value);
            case 2:
                return DivStrokeTemplate.b((Long) value);
            case 4:
                return DivTabs.d((Long) value);
            case 6:
                return DivTabs.Item.b((String) value);
            case 7:
                return DivTabs.TabTitleStyle.d((Long) value);
            case 8:
                return DivTabs.TabTitleStyle.a((String) value);
            case 9:
                return DivTabsTemplate.o((Double) value);
            case 11:
                return DivTabsTemplate.e((Long) value);
            case 13:
                return DivTabsTemplate.a((Long) value);
            case 14:
                return DivTabsTemplate.ItemTemplate.b((String) value);
            case 15:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long) value);
            case 16:
                return DivTabsTemplate.TabTitleStyleTemplate.c((String) value);
            case 17:
                return DivText.t((Double) value);
            case 18:
                return DivText.q((Long) value);
            case 19:
                return DivText.j((String) value);
            case 21:
                return DivText.C((Long) value);
            case 22:
                return DivText.b((String) value);
            case 24:
                return DivText.Image.b((Long) value);
            case 25:
                return DivText.Range.m((Long) value);
            case 26:
                return DivText.Range.j((Long) value);
            case 27:
                return DivTextRangeBorder.b((Long) value);
            case 28:
                return DivTextTemplate.B((String) value);
            // Used by 23, by 29 and above, by negatives, and by the list method's selectors. All
            // of them must pass a Long.
            default:
                return DivTextTemplate.D((Long) value);
        }
    }
}
