/*
 * Resolves an integer kind to one static rule in the text template, timer, tooltip, trigger and
 * video classes of the div2 library, and runs it on either a single value or a list. The kind is
 * set once. Each kind from 0 to 28 except 24 appears in exactly one switch, so for a named kind
 * only one of the two overloads reaches its intended rule. The chosen rule's result is returned
 * without change.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class TextVideoValidator implements ListValidator, ValueValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public TextVideoValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // String is the most common cast here. Kind 3 alone takes a Double, and kinds 6, 9, 10, 20
        // and 21 take a Long, so kind 21 needs a Long for ResolutionTemplate.d.
        switch (this.kind) {
            case 2:
                return DivTextTemplate.P((String) obj);
            case 3:
                return DivTextTemplate.n((Double) obj);
            case 6:
                return DivTextTemplate.M((Long) obj);
            case 8:
                return DivTextTemplate.EllipsisTemplate.h((String) obj);
            case 9:
                return DivTextTemplate.RangeTemplate.l((Long) obj);
            case 10:
                return DivTextTemplate.RangeTemplate.f((Long) obj);
            case 11:
                return DivTextTemplate.RangeTemplate.k((String) obj);
            case 12:
                return DivTimer.a((String) obj);
            case 13:
                return DivTimer.d((String) obj);
            case 14:
                return DivTooltip.a((String) obj);
            case 18:
                return DivVideo.u((String) obj);
            case 19:
                return DivVideo.q((String) obj);
            case 20:
                return DivVideo.x((Long) obj);
            case 21:
                return DivVideoSourceTemplate.ResolutionTemplate.d((Long) obj);
            case 22:
                return DivVideoTemplate.H((String) obj);
            case 23:
                return DivVideoTemplate.a((String) obj);
            // Kind 24, which neither switch names, kinds outside 0 to 28 and list kinds sent to
            // this overload all end in this String rule.
            default:
                return DivVideoTemplate.I((String) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return DivTextTemplate.x(list);
            case 1:
                return DivTextTemplate.N(list);
            case 4:
                return DivTextTemplate.f(list);
            case 5:
                return DivTextTemplate.y(list);
            case 7:
                return DivTextTemplate.EllipsisTemplate.c(list);
            case 15:
                return DivTrigger.a(list);
            case 16:
                return DivVideo.d(list);
            case 17:
                return DivVideo.g(list);
            case 25:
                return DivVideoTemplate.K(list);
            case 26:
                return DivVideoTemplate.q(list);
            case 27:
                return DivVideoTemplate.A(list);
            case 28:
                return DivVideoTemplate.u(list);
            // Kind 24, kinds outside 0 to 28 and scalar kinds sent to this overload all end in
            // this list rule.
            default:
                return DivVideoTemplate.k(list);
        }
    }
}
