/*
 * Binds a selector to one static check on the DivText, DivTextRangeBorder, DivTimer,
 * DivTooltipTemplate or DivVideo model classes behind the ListValidator and ValueValidator
 * interfaces. Both overloads switch on the same final number. The list overload passes its
 * argument through. The value overload casts to Long, String or Double first. No other state is
 * kept or changed.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivTimerTextValidator implements ValueValidator, ListValidator {
    public final int selector;

    /**
     * Performs no range check; unnamed selectors reach the defaults, which call DivVideo methods.
     */
    public DivTimerTextValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Only 2, 4, 5, 6, 11, 12, 15, 16, 17, 18 and 20 are named. Any other selector, such as 0
        // or 28, calls DivVideo.j.
        switch (this.selector) {
            case 2:
                return DivText.h(list);
            case 4:
                return DivText.x(list);
            case 5:
                return DivText.z(list);
            case 6:
                return DivText.Ellipsis.d(list);
            case 11:
                return DivTextTemplate.u(list);
            case 12:
                return DivTextTemplate.z(list);
            case 15:
                return DivTextTemplate.F(list);
            case 16:
                return DivTextTemplate.p(list);
            case 17:
                return DivTextTemplate.O(list);
            case 18:
                return DivTextTemplate.Q(list);
            case 20:
                return DivTextTemplate.EllipsisTemplate.e(list);
            default:
                return DivVideo.j(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Each case's cast fixes the expected type: selector 9 needs a String for DivText.Range.i,
        // selector 8 a Long. A mismatch throws ClassCastException instead of returning false.
        switch (this.selector) {
            case 0:
                return DivText.g((Long) value);
            case 1:
                return DivText.e((Long) value);
            case 3:
                return DivText.B((Long) value);
            case 7:
                return DivText.Image.a((Long) value);
            case 8:
                return DivText.Range.b((Long) value);
            case 9:
                return DivText.Range.i((String) value);
            case 10:
                return DivTextRangeBorder.a((Long) value);
            case 13:
                return DivTextTemplate.s((Long) value);
            case 14:
                return DivTextTemplate.e((Long) value);
            case 19:
                return DivTextTemplate.l((Long) value);
            case 21:
                return DivTextTemplate.ImageTemplate.b((Long) value);
            case 22:
                return DivTextTemplate.RangeTemplate.h((Long) value);
            case 23:
                return DivTextTemplate.RangeTemplate.m((Long) value);
            case 24:
                return DivTextTemplate.RangeTemplate.b((String) value);
            case 25:
                return DivTimer.f((String) value);
            case 26:
                return DivTimer.i((String) value);
            case 27:
                return DivTooltipTemplate.a((Long) value);
            // Reached by 28 and above and by the list overload's selectors. The cast is to Double,
            // so 0.5 is handed to DivVideo.c while 1L throws.
            default:
                return DivVideo.c((Double) value);
        }
    }
}
