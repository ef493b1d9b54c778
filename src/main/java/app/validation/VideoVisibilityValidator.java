/*
 * Serves as a kind-selected value and list validator for the text template, timer, tooltip, video,
 * visibility action, wrap-content and variable classes of the div2 library, and also implements
 * two callbacks. The first, d, writes its argument into the FeatureToggle.enabled flag, and the
 * second, then, completes a task chain with a null result. A static five-way string join is
 * included as well. Validation depends only on the kind fixed in the constructor, and d and then
 * ignore it. Each kind from 0 to 24 except 18 is named by exactly one switch.
 */
package app.validation;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.div2.UrlVariable;

import guard.ExceptionGuard;
import toggles.FeatureToggle;

import java.util.List;

public final class VideoVisibilityValidator implements ValueValidator, ListValidator, SuccessContinuation, com.facebook.internal.i_2.a_2 {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public VideoVisibilityValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Appends the five strings in argument order, so ("a", "b", "c", "d", "e") gives "abcde". A
     * null first argument throws NullPointerException, while later nulls are appended as the text
     * null.
     */
    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Writes the argument into FeatureToggle.enabled only when
     * ExceptionGuard.isBlocked(FeatureToggle.class) is false. When it is blocked, the flag keeps
     * its current value and nothing is reported.
     */
    @Override
    public final void d(boolean enabled) {
        if (enabled) {
            FeatureToggle instance = FeatureToggle.INSTANCE;
            if (!ExceptionGuard.isBlocked(FeatureToggle.class)) {
                // A Throwable thrown by the write is caught and handed to ExceptionGuard.report
                // rather than leaving through this catch.
                try {
                    FeatureToggle.enabled.set(true);
                    return;
                } catch (Throwable th) {
                    ExceptionGuard.report(FeatureToggle.class, th);
                    return;
                }
            }
            return;
        }
        // The false path repeats the same guarded write with false. The true path returns on every
        // branch, so it never reaches this code.
        FeatureToggle instance2 = FeatureToggle.INSTANCE;
        if (!ExceptionGuard.isBlocked(FeatureToggle.class)) {
            try {
                FeatureToggle.enabled.set(false);
            } catch (Throwable th2) {
                ExceptionGuard.report(FeatureToggle.class, th2);
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kind 11 takes a Double, and kinds 3, 4, 8, 12, 23, 24 and the default take a String; the
        // remaining cases cast to Long.
        switch (this.kind) {
            case 0:
                return DivTextTemplate.RangeTemplate.a((Long) obj);
            case 2:
                return DivTimer.e((Long) obj);
            case 3:
                return DivTooltip.d((String) obj);
            case 4:
                return DivTooltipTemplate.c((String) obj);
            case 8:
                return DivVideo.s((String) obj);
            case 10:
                return DivVideoSource.Resolution.a((Long) obj);
            case 11:
                return DivVideoTemplate.y((Double) obj);
            case 12:
                return DivVideoTemplate.i((String) obj);
            case 13:
                return DivVideoTemplate.m((Long) obj);
            case 19:
                return DivVisibilityAction.h((Long) obj);
            case 20:
                return DivVisibilityAction.g((Long) obj);
            case 21:
                return DivVisibilityActionTemplate.a((Long) obj);
            case 22:
                return DivWrapContentSize.ConstraintSize.b((Long) obj);
            case 23:
                return IntegerVariableTemplate.a((String) obj);
            case 24:
                return NumberVariableTemplate.b((String) obj);
            // Kind 18, kinds outside 0 to 24 and list kinds sent to this overload are cast to
            // String here.
            default:
                return UrlVariable.b((String) obj);
        }
    }

    @Override
    public final Task then(Object value) {
        // The cast fails fast if value is not the expected response type; the result is always a
        // completed task holding null.
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) value;
        return Tasks.forResult(null);
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 1:
                return DivTimer.h(list);
            case 5:
                return DivVideo.h(list);
            case 6:
                return DivVideo.i(list);
            case 7:
                return DivVideo.f(list);
            case 9:
                return DivVideo.e(list);
            case 14:
                return DivVideoTemplate.h(list);
            case 15:
                return DivVideoTemplate.L(list);
            case 16:
                return DivVideoTemplate.f(list);
            case 17:
                return DivVideoTemplate.F(list);
            // Kind 18, kinds outside 0 to 24 and scalar kinds such as 0 run DivVideoTemplate.l.
            default:
                return DivVideoTemplate.l(list);
        }
    }
}
