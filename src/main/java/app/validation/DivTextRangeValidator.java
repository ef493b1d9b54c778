/*
 * Maps a selector number onto static checks on the DivTabs, DivText and DivTextRangeBorder model
 * classes, so they serve as ListValidator and ValueValidator objects. The selector is fixed when
 * the object is built. The list overload forwards its argument directly. The value overload casts
 * its argument to Long, Double or String per case before forwarding.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivTextRangeValidator implements ListValidator, ValueValidator {
    public final int selector;

    /**
     * Stores the number as given; there is no bound or uniqueness check.
     */
    public DivTextRangeValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // The named selectors are 0, 1, 2, 6, 9, 10, 18, 21, 22, 23, 26 and 27. Any other
        // selector, such as 3 or 28, reaches DivTextTemplate.RangeTemplate.g.
        switch (this.selector) {
            case 0:
                return DivTabsTemplate.u(list);
            case 1:
                return DivTabsTemplate.z(list);
            case 2:
                return DivTabsTemplate.g(list);
            case 6:
                return DivText.a(list);
            case 9:
                return DivText.E(list);
            case 10:
                return DivText.y(list);
            case 18:
                return DivTextTemplate.C(list);
            case 21:
                return DivTextTemplate.L(list);
            case 22:
                return DivTextTemplate.a(list);
            case 23:
                return DivTextTemplate.H(list);
            case 26:
                return DivTextTemplate.EllipsisTemplate.b(list);
            case 27:
                return DivTextTemplate.EllipsisTemplate.g(list);
            default:
                return DivTextTemplate.RangeTemplate.g(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // A value of the wrong type for its case fails the cast with ClassCastException. Selector
        // 20 casts to Double for DivTextTemplate.I, selector 8 to String, and most others to Long.
        switch (this.selector) {
            case 3:
                return DivTabsTemplate.j((Long) value);
            case 4:
                return DivTabsTemplate.TabTitleStyleTemplate.b((Long) value);
            case 5:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long) value);
            case 7:
                return DivText.F((Long) value);
            case 8:
                return DivText.A((String) value);
            case 11:
                return DivText.D((Long) value);
            case 12:
                return DivText.f((Long) value);
            case 13:
                return DivText.Ellipsis.b((String) value);
            case 14:
                return DivText.Range.l((Long) value);
            case 15:
                return DivText.Range.k((Long) value);
            case 16:
                return DivText.Range.c((Long) value);
            case 17:
                return DivTextRangeBorderTemplate.b((Long) value);
            case 19:
                return DivTextTemplate.k((Long) value);
            case 20:
                return DivTextTemplate.I((Double) value);
            case 24:
                return DivTextTemplate.q((Long) value);
            case 25:
                return DivTextTemplate.i((String) value);
            // Entered for 28 and above and for the list overload's selectors. Selector 0 with a
            // String value would throw here, because the cast is to Long.
            default:
                return DivTextTemplate.RangeTemplate.n((Long) value);
        }
    }
}
