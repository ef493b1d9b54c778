/*
 * Routes a value or a list to one static rule of the text, text range, timer, tooltip and video
 * classes of the div2 library, picked by the integer kind given at construction. Scalar kinds go
 * through isValid(Object) and list kinds through isValid(List), and each kind from 0 to 27 is
 * named by exactly one of them. The chosen rule's boolean is returned without change, so apart
 * from the casts this class adds no checking of its own.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;

import java.util.List;

public final class TextTooltipValidator implements ValueValidator, ListValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public TextTooltipValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Most cases cast to Long, but kinds 4, 9, 15 and 19 take a String and kind 2 a Double.
        // Kind 2 given a Long therefore throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DivText.m((Long) obj);
            case 2:
                return DivText.d((Double) obj);
            case 3:
                return DivText.o((Long) obj);
            case 4:
                return DivText.u((String) obj);
            case 5:
                return DivText.w((Long) obj);
            case 8:
                return DivText.Range.f((Long) obj);
            case 9:
                return DivText.Range.g((String) obj);
            case 10:
                return DivTextRangeBorderTemplate.a((Long) obj);
            case 13:
                return DivTextTemplate.t((Long) obj);
            case 14:
                return DivTextTemplate.v((Long) obj);
            case 15:
                return DivTextTemplate.b((String) obj);
            case 19:
                return DivTextTemplate.K((String) obj);
            case 21:
                return DivTextTemplate.ImageTemplate.a((Long) obj);
            case 22:
                return DivTextTemplate.RangeTemplate.i((Long) obj);
            case 24:
                return DivTimer.g((Long) obj);
            case 26:
                return DivTooltip.b((Long) obj);
            case 27:
                return DivTooltipTemplate.d((Long) obj);
            // Kind 28 and above, negative kinds and list kinds such as 1 sent to this overload are
            // all cast to Long here.
            default:
                return DivVideo.l((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 1:
                return DivText.n(list);
            case 6:
                return DivText.Ellipsis.e(list);
            case 7:
                return DivText.Range.h(list);
            case 11:
                return DivTextTemplate.o(list);
            case 12:
                return DivTextTemplate.m(list);
            case 16:
                return DivTextTemplate.j(list);
            case 17:
                return DivTextTemplate.r(list);
            case 18:
                return DivTextTemplate.R(list);
            case 20:
                return DivTextTemplate.EllipsisTemplate.d(list);
            case 23:
                return DivTextTemplate.RangeTemplate.c(list);
            case 25:
                return DivTimer.b(list);
            // Catches kinds outside 0 to 27 and scalar kinds such as 0 sent to this overload.
            default:
                return DivVideo.k(list);
        }
    }
}
