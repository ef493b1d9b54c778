/*
 * Dispatches on a fixed integer kind to one static check in the focus, gallery, GIF image and grid
 * classes of the div2 library, letting one class act as either the parser's value validator or its
 * list validator. isValid(Object) serves the scalar kinds and isValid(List) the list kinds, and
 * each returns the chosen check's result as is. Kind numbers are local to each class: kind 1 here
 * calls NextFocusIdsTemplate.e, while the same number in GalleryGifGridValidator calls
 * NextFocusIdsTemplate.d.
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

public final class GalleryGridValidator implements ListValidator, ValueValidator {

    /** Selects which validation rule this instance applies. */
    public final int kind;

    public GalleryGridValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object obj) {
        // The cast is chosen per case: kind 24 expects a Double for DivGrid.r and kind 25 a Long
        // for DivGrid.e. A mismatched type throws ClassCastException before any check runs.
        switch (this.kind) {
            case 1:
                return DivFocusTemplate.NextFocusIdsTemplate.e((String) obj);
            case 2:
                return DivFocusTemplate.NextFocusIdsTemplate.f((String) obj);
            case 4:
                return DivGallery.i((Long) obj);
            case 5:
                return DivGallery.b((Long) obj);
            case 6:
                return DivGallery.e((String) obj);
            case 7:
                return DivGallery.x((Long) obj);
            case 11:
                return DivGalleryTemplate.m((Long) obj);
            case 12:
                return DivGalleryTemplate.w((Long) obj);
            case 13:
                return DivGalleryTemplate.a((String) obj);
            case 14:
                return DivGifImage.m((Double) obj);
            case 24:
                return DivGrid.r((Double) obj);
            case 25:
                return DivGrid.e((Long) obj);
            case 27:
                return DivGrid.d((Long) obj);
            // Taken by kind 28, which no case names, by kinds above 28 and by list-only kinds such
            // as 0, each cast to Long.
            default:
                return DivGridTemplate.F((Long) obj);
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return DivFocusTemplate.f(list);
            case 3:
                return DivGallery.d(list);
            case 8:
                return DivGalleryTemplate.u(list);
            case 9:
                return DivGalleryTemplate.o(list);
            case 10:
                return DivGalleryTemplate.p(list);
            case 15:
                return DivGifImage.s(list);
            case 16:
                return DivGifImage.e(list);
            case 17:
                return DivGifImage.o(list);
            case 18:
                return DivGifImageTemplate.r(list);
            case 19:
                return DivGifImageTemplate.c(list);
            case 20:
                return DivGifImageTemplate.D(list);
            case 21:
                return DivGifImageTemplate.A(list);
            case 22:
                return DivGifImageTemplate.t(list);
            case 23:
                return DivGifImageTemplate.f(list);
            case 26:
                return DivGrid.h(list);
            // Kind 28 and up, plus value-only kinds such as 1, land here.
            default:
                return DivGridTemplate.E(list);
        }
    }
}
