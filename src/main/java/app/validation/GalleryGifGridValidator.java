/*
 * Maps an integer kind to one static check from the focus, gallery, GIF image and grid classes of
 * the div2 library, so one class can act as either the parser's single-value validator or its list
 * validator. The kind is fixed at construction, and the chosen check's boolean is returned
 * unchanged. isValid(Object) handles the kinds that name a scalar rule, and isValid(List) handles
 * those that name a list rule. No kind appears in both switches, so a kind must be sent to the
 * overload whose switch names it.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

import java.util.List;

public final class GalleryGifGridValidator implements ListValidator, ValueValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    /**
     * Any int is accepted here, and an unknown kind is not rejected but later reaches a default
     * branch.
     */
    public GalleryGifGridValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Each case casts obj to the type its rule takes: String, Long or Double. A value of
        // another boxed type throws ClassCastException, so kind 7, for example, needs a Double for
        // DivGalleryTemplate.n.
        switch (this.kind) {
            case 1:
                return DivFocusTemplate.NextFocusIdsTemplate.d((String) obj);
            case 2:
                return DivFocusTemplate.NextFocusIdsTemplate.a((String) obj);
            case 4:
                return DivGallery.o((Long) obj);
            case 5:
                return DivGallery.g((Long) obj);
            case 6:
                return DivGallery.r((String) obj);
            case 7:
                return DivGalleryTemplate.n((Double) obj);
            case 8:
                return DivGalleryTemplate.f((Long) obj);
            case 11:
                return DivGalleryTemplate.t((Long) obj);
            case 13:
                return DivGalleryTemplate.k((String) obj);
            case 14:
                return DivGifImage.h((Double) obj);
            case 16:
                return DivGifImage.b((String) obj);
            case 18:
                return DivGifImageTemplate.d((Long) obj);
            case 21:
                return DivGifImageTemplate.B((Long) obj);
            case 25:
                return DivGrid.o((Long) obj);
            case 26:
                return DivGrid.k((String) obj);
            // Reached by kind 27, which neither switch names, by kinds above 28 and by list-only
            // kinds such as 3, each cast to Long.
            default:
                return DivGrid.m((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return DivFocusTemplate.d(list);
            case 3:
                return DivGallery.s(list);
            case 9:
                return DivGalleryTemplate.v(list);
            case 10:
                return DivGalleryTemplate.d(list);
            case 12:
                return DivGalleryTemplate.q(list);
            case 15:
                return DivGifImage.f(list);
            case 17:
                return DivGifImage.t(list);
            case 19:
                return DivGifImageTemplate.h(list);
            case 20:
                return DivGifImageTemplate.x(list);
            case 22:
                return DivGifImageTemplate.C(list);
            case 23:
                return DivGifImageTemplate.i(list);
            case 24:
                return DivGrid.q(list);
            case 28:
                return DivGridTemplate.j(list);
            // Kind 27, kinds above 28 and value-only kinds such as 7 all land here.
            default:
                return DivGridTemplate.z(list);
        }
    }
}
