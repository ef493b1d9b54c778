/*
 * Adapts static checks on the DivFixedLengthInputMask, DivFocus, DivGallery and DivGifImage model
 * classes to the ListValidator and ValueValidator interfaces. One final selector drives two
 * switches. The list switch forwards the List itself. The value switch casts the Object to String,
 * Long or Double and forwards that. The boolean returned is exactly the called method's result.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivGifGalleryValidator implements ValueValidator, ListValidator {
    /**
     * Set only by the constructor and read on every call. The constructor does not check its
     * range, so out-of-range numbers just reach the defaults.
     */
    public final int selector;

    public DivGifGalleryValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Named list selectors are 3, 6, 10, 12, 15, 16, 17, 19, 20, 24, 25 and 26. All others go
        // to DivGifImageTemplate.a.
        switch (this.selector) {
            case 3:
                return DivFocus.b(list);
            case 6:
                return DivFocusTemplate.a(list);
            case 10:
                return DivGallery.p(list);
            case 12:
                return DivGallery.l(list);
            case 15:
                return DivGalleryTemplate.r(list);
            case 16:
                return DivGalleryTemplate.c(list);
            case 17:
                return DivGalleryTemplate.x(list);
            case 19:
                return DivGalleryTemplate.D(list);
            case 20:
                return DivGifImage.p(list);
            case 24:
                return DivGifImageTemplate.v(list);
            case 25:
                return DivGifImageTemplate.q(list);
            case 26:
                return DivGifImageTemplate.n(list);
            default:
                return DivGifImageTemplate.a(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Each branch casts before delegating, so the caller must supply the type that branch
        // uses. Selector 14 needs a Double for DivGalleryTemplate.B, while selector 13 needs a
        // Long. A null value passes any cast unchanged.
        switch (this.selector) {
            case 0:
                return DivFixedLengthInputMask.PatternElement.c((String) value);
            case 1:
                return DivFixedLengthInputMaskTemplate.f((String) value);
            case 2:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.d((String) value);
            case 4:
                return DivFocus.NextFocusIds.d((String) value);
            case 5:
                return DivFocus.NextFocusIds.a((String) value);
            case 7:
                return DivFocusTemplate.NextFocusIdsTemplate.b((String) value);
            case 8:
                return DivFocusTemplate.NextFocusIdsTemplate.j((String) value);
            case 9:
                return DivGallery.v((Long) value);
            case 11:
                return DivGallery.c((Long) value);
            case 13:
                return DivGallery.t((Long) value);
            case 14:
                return DivGalleryTemplate.B((Double) value);
            case 18:
                return DivGalleryTemplate.j((Long) value);
            case 21:
                return DivGifImage.k((Long) value);
            case 22:
                return DivGifImage.q((String) value);
            case 23:
                return DivGifImage.l((Long) value);
            case 27:
                return DivGifImageTemplate.k((Double) value);
            // Selector 28 and the list overload's selectors end here, and the cast requires a
            // String. Selector 3 with a Long value such as 3L throws ClassCastException.
            default:
                return DivGifImageTemplate.w((String) value);
        }
    }
}
