/*
 * Lets one class answer both single-value and list checks for the GIF image, grid, image, image
 * background and indicator classes of the div2 library, choosing the static rule by the kind
 * passed to the constructor. The kind never changes, so an instance always applies the same rule,
 * and the returned boolean comes straight from that rule. Each kind from 0 to 28 except 27 is
 * named by exactly one switch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.util.List;

public final class GridImageIndicatorValidator implements ValueValidator, ListValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public GridImageIndicatorValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 1, 15, 23 and 25, along with the default, cast to Double. A Long passed for kind
        // 23 therefore throws ClassCastException instead of being converted.
        switch (this.kind) {
            case 0:
                return DivGifImageTemplate.e((String) obj);
            case 1:
                return DivGrid.a((Double) obj);
            case 2:
                return DivGrid.j((Long) obj);
            case 3:
                return DivGrid.i((String) obj);
            case 9:
                return DivGridTemplate.e((Long) obj);
            case 12:
                return DivImage.h((Long) obj);
            case 13:
                return DivImage.s((String) obj);
            case 14:
                return DivImage.o((String) obj);
            case 15:
                return DivImageBackground.b((Double) obj);
            case 17:
                return DivImageTemplate.p((String) obj);
            case 23:
                return DivIndicator.s((Double) obj);
            case 24:
                return DivIndicator.l((Long) obj);
            case 25:
                return DivIndicator.g((Double) obj);
            // Reached by kind 27, by kinds outside 0 to 28 and by list kinds sent to this
            // overload, all cast to Double.
            default:
                return DivIndicatorTemplate.t((Double) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 4:
                return DivGrid.c(list);
            case 5:
                return DivGridTemplate.q(list);
            case 6:
                return DivGridTemplate.u(list);
            case 7:
                return DivGridTemplate.l(list);
            case 8:
                return DivGridTemplate.A(list);
            case 10:
                return DivGridTemplate.h(list);
            case 11:
                return DivImage.g(list);
            case 16:
                return DivImageBackgroundTemplate.c(list);
            case 18:
                return DivImageTemplate.w(list);
            case 19:
                return DivImageTemplate.n(list);
            case 20:
                return DivImageTemplate.e(list);
            case 21:
                return DivImageTemplate.u(list);
            case 22:
                return DivImageTemplate.a(list);
            case 26:
                return DivIndicator.d(list);
            case 28:
                return DivIndicatorTemplate.x(list);
            // Kind 27, kinds outside 0 to 28 and scalar kinds sent to this overload all reach this
            // branch.
            default:
                return DivIndicatorTemplate.n(list);
        }
    }
}
