/*
 * Lets static checks on the DivTabsTemplate, DivText and DivTextTemplate model classes be passed
 * around as ListValidator and ValueValidator objects. The selector set in the constructor drives
 * both overloads. A List is forwarded unchanged. A single value is cast to String or Long first
 * and then forwarded. Every answer comes straight from the called method.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivTextTabsValidator implements ValueValidator, ListValidator {
    public final int selector;

    /**
     * Any int is stored. No case names 26 in either overload, so selector 26 takes both defaults.
     */
    public DivTextTabsValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Named list selectors are 1, 7, 9, 10, 12, 17, 20, 21, 22 and 23. All others end at
        // DivTextTemplate.EllipsisTemplate.f.
        switch (this.selector) {
            case 1:
                return DivTabsTemplate.f(list);
            case 7:
                return DivText.s(list);
            case 9:
                return DivText.p(list);
            case 10:
                return DivText.l(list);
            case 12:
                return DivText.v(list);
            case 17:
                return DivTextTemplate.d(list);
            case 20:
                return DivTextTemplate.A(list);
            case 21:
                return DivTextTemplate.G(list);
            case 22:
                return DivTextTemplate.E(list);
            case 23:
                return DivTextTemplate.g(list);
            default:
                return DivTextTemplate.EllipsisTemplate.f(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Every branch here casts to either String or Long; none casts to Double. With selector 0,
        // a String is passed to DivTabsTemplate.b, while a Long such as 0L throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return DivTabsTemplate.b((String) value);
            case 2:
                return DivTabsTemplate.k((Long) value);
            case 3:
                return DivTabsTemplate.ItemTemplate.a((String) value);
            case 4:
                return DivTabsTemplate.TabTitleStyleTemplate.e((Long) value);
            case 5:
                return DivTabsTemplate.TabTitleStyleTemplate.g((String) value);
            case 6:
                return DivText.k((Long) value);
            case 8:
                return DivText.r((String) value);
            case 11:
                return DivText.i((String) value);
            case 13:
                return DivText.Ellipsis.a((String) value);
            case 14:
                return DivText.Range.a((Long) value);
            case 15:
                return DivText.Range.e((Long) value);
            case 16:
                return DivText.Range.d((Long) value);
            case 18:
                return DivTextTemplate.c((Long) value);
            case 19:
                return DivTextTemplate.J((Long) value);
            case 24:
                return DivTextTemplate.w((Long) value);
            case 25:
                return DivTextTemplate.h((String) value);
            case 27:
                return DivTextTemplate.EllipsisTemplate.a((String) value);
            case 28:
                return DivTextTemplate.RangeTemplate.e((Long) value);
            // Covers 26, numbers past 28, and the list overload's selectors. Selector 7 arriving
            // here therefore needs a Long value.
            default:
                return DivTextTemplate.RangeTemplate.d((Long) value);
        }
    }
}
