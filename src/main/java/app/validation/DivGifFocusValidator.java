/*
 * Wraps static checks on the DivFixedLengthInputMask, DivFixedSize, DivFocus, DivGallery and
 * DivGifImage model classes behind the ListValidator and ValueValidator interfaces. The selector
 * given at construction decides which check each overload calls. A list is handed on unchanged. A
 * value is cast to Long, Double or String according to its case and then handed on. The class adds
 * no logic of its own beyond choosing and casting.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivGifFocusValidator implements ValueValidator, ListValidator {
    /**
     * Shared by both overloads, so one number picks one branch in each. Selector 28 names no case
     * in either overload and takes both defaults.
     */
    public final int selector;

    public DivGifFocusValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // The named cases here are 1, 6, 10, 17, 19, 21, 22, 24 and 26. Anything else, such as 0
        // or 28, ends at DivGifImageTemplate.s.
        switch (this.selector) {
            case 1:
                return DivFixedLengthInputMaskTemplate.b(list);
            case 6:
                return DivFocusTemplate.e(list);
            case 10:
                return DivGallery.m(list);
            case 17:
                return DivGalleryTemplate.i(list);
            case 19:
                return DivGalleryTemplate.F(list);
            case 21:
                return DivGifImage.d(list);
            case 22:
                return DivGifImage.i(list);
            case 24:
                return DivGifImage.j(list);
            case 26:
                return DivGifImageTemplate.g(list);
            default:
                return DivGifImageTemplate.s(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // The cast types differ between neighbouring cases: selector 9 expects a Double for
        // DivGallery.j, but selector 11 expects a Long for DivGallery.a. Passing 9.0 with selector
        // 11 therefore throws ClassCastException rather than yielding false.
        switch (this.selector) {
            case 0:
                return DivFixedLengthInputMask.PatternElement.d((String) value);
            case 2:
                return DivFixedLengthInputMaskTemplate.PatternElementTemplate.c((String) value);
            case 3:
                return DivFixedSizeTemplate.b((Long) value);
            case 4:
                return DivFocus.NextFocusIds.h((String) value);
            case 5:
                return DivFocus.NextFocusIds.b((String) value);
            case 7:
                return DivFocusTemplate.NextFocusIdsTemplate.h((String) value);
            case 8:
                return DivFocusTemplate.NextFocusIdsTemplate.c((String) value);
            case 9:
                return DivGallery.j((Double) value);
            case 11:
                return DivGallery.a((Long) value);
            case 12:
                return DivGallery.h((Long) value);
            case 13:
                return DivGallery.q((Long) value);
            case 14:
                return DivGalleryTemplate.s((Long) value);
            case 15:
                return DivGalleryTemplate.b((Long) value);
            case 16:
                return DivGalleryTemplate.A((Long) value);
            case 18:
                return DivGalleryTemplate.E((Long) value);
            case 20:
                return DivGalleryTemplate.y((Long) value);
            case 23:
                return DivGifImage.g((String) value);
            case 25:
                return DivGifImageTemplate.l((Long) value);
            case 27:
                return DivGifImageTemplate.u((Double) value);
            // Catches 28 and the list overload's selectors, so selector 6 used here requires a
            // Long value.
            default:
                return DivGifImageTemplate.b((Long) value);
        }
    }
}
