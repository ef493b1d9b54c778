/*
 * Combines several small roles in one class. It is a kind-driven value and list validator over the
 * text template, timer, tooltip, video, visibility action, wrap-content and variable classes of
 * the div2 library. It is also a payload handler that does nothing, a factory returning the result
 * of ExecutorsRegistrar.b.get(), and a holder for two string concatenation helpers. Only the two
 * isValid methods read kind, so the handler, the factory and the static helpers behave the same on
 * every instance. Each kind from 0 to 24 except 18 is named by exactly one switch.
 */
package app.validation;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.div2.StrVariableTemplate;

import factories.Container;
import factories.Factory;
import handlers.Payload;
import handlers.Source;

import java.util.List;

public final class VideoVariableValidator implements ValueValidator, ListValidator, Source.Handler, Factory {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public VideoVariableValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds prefix, number and suffix in one StringBuilder, so (7, "id-", "!") gives "id-7!". A
     * null suffix is appended as the text null, while a null prefix throws NullPointerException
     * from the StringBuilder constructor.
     */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Joins the four strings in order, so ("a", "b", "c", "d") gives "abcd". Only a null first
     * argument throws; later nulls are appended as the text null.
     */
    public static String concat4(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /** Intentionally does nothing. */
    @Override
    public void handle(Payload payload) {}

    /**
     * Ignores the container and returns whatever ExecutorsRegistrar.b.get() yields at call time.
     */
    @Override
    public Object create(Container container) {
        return ExecutorsRegistrar.b.get();
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kind 5 takes a Double, and kinds 4, 9, 19, 23, 24 and the default take a String; all
        // other cases cast to Long. The value's boxed type must therefore match its kind exactly.
        switch (this.kind) {
            case 0:
                return DivTextTemplate.RangeTemplate.j((Long) obj);
            case 1:
                return DivTimer.j((Long) obj);
            case 2:
                return DivTimer.c((Long) obj);
            case 3:
                return DivTooltip.c((Long) obj);
            case 4:
                return DivTooltipTemplate.b((String) obj);
            case 5:
                return DivVideo.a((Double) obj);
            case 7:
                return DivVideo.t((Long) obj);
            case 9:
                return DivVideo.v((String) obj);
            case 10:
                return DivVideoSource.Resolution.b((Long) obj);
            case 11:
                return DivVideoSourceTemplate.ResolutionTemplate.c((Long) obj);
            case 13:
                return DivVideoTemplate.z((Long) obj);
            case 19:
                return DivVisibilityAction.c((String) obj);
            case 20:
                return DivVisibilityAction.a((Long) obj);
            case 21:
                return DivVisibilityActionTemplate.g((Long) obj);
            case 22:
                return DivWrapContentSize.ConstraintSize.a((Long) obj);
            case 23:
                return IntegerVariable.a((String) obj);
            case 24:
                return NumberVariableTemplate.a((String) obj);
            // Kind 18, kinds outside 0 to 24 and list kinds sent to this overload are cast to
            // String here.
            default:
                return StrVariableTemplate.a((String) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 6:
                return DivVideo.b(list);
            case 8:
                return DivVideo.n(list);
            case 12:
                return DivVideoTemplate.B(list);
            case 14:
                return DivVideoTemplate.d(list);
            case 15:
                return DivVideoTemplate.G(list);
            case 16:
                return DivVideoTemplate.r(list);
            case 17:
                return DivVideoTemplate.p(list);
            // Kind 18, kinds outside 0 to 24 and scalar kinds such as 0 run DivVideoTemplate.g.
            default:
                return DivVideoTemplate.g(list);
        }
    }
}
