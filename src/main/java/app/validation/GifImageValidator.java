/*
 * Selects one static rule from the GIF image, grid, image and image background classes of the div2
 * library by a kind fixed at construction, and applies it to a single value or to a list. Each
 * kind from 0 through 27 is named in exactly one of the two switches, split between the scalar
 * overload and the list overload. The named rule's boolean is returned unchanged.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageTemplate;

import java.util.List;

public final class GifImageValidator implements ListValidator, ValueValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public GifImageValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 3, 5, 10, 21 and 24 cast obj to String and the rest to Long, so kind 24, for
        // example, requires a String for DivImage.t.
        switch (this.kind) {
            case 2:
                return DivGifImage.r((Long) obj);
            case 3:
                return DivGifImage.n((String) obj);
            case 4:
                return DivGifImage.a((Long) obj);
            case 5:
                return DivGifImageTemplate.y((String) obj);
            case 10:
                return DivGifImageTemplate.j((String) obj);
            case 12:
                return DivGrid.n((Long) obj);
            case 16:
                return DivGridTemplate.s((Long) obj);
            case 19:
                return DivGridTemplate.i((Long) obj);
            case 21:
                return DivGridTemplate.r((String) obj);
            case 24:
                return DivImage.t((String) obj);
            case 25:
                return DivImage.r((Long) obj);
            // Receives kinds outside 0 to 27 and any list kind sent to this overload, casting them
            // to Long.
            default:
                return DivImageTemplate.t((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return DivGalleryTemplate.l(list);
            case 1:
                return DivGifImage.c(list);
            case 6:
                return DivGifImageTemplate.z(list);
            case 7:
                return DivGifImageTemplate.o(list);
            case 8:
                return DivGifImageTemplate.p(list);
            case 9:
                return DivGifImageTemplate.m(list);
            case 11:
                return DivGrid.l(list);
            case 13:
                return DivGrid.p(list);
            case 14:
                return DivGrid.u(list);
            case 15:
                return DivGridTemplate.m(list);
            case 17:
                return DivGridTemplate.o(list);
            case 18:
                return DivGridTemplate.B(list);
            case 20:
                return DivGridTemplate.g(list);
            case 22:
                return DivImage.b(list);
            case 23:
                return DivImage.l(list);
            case 26:
                return DivImageBackground.a(list);
            case 27:
                return DivImageTemplate.z(list);
            // Receives kinds outside 0 to 27 and any scalar kind sent to this overload; kind 28,
            // for example, runs this rule.
            default:
                return DivImageTemplate.l(list);
        }
    }
}
