/*
 * Routes a fixed selector number to one static check on the DivDownloadCallbacks, DivEdgeInsets,
 * DivFadeTransition, DivFixed*, DivFocus or DivGallery model classes. The same instance answers
 * both the ListValidator and ValueValidator contracts. Each overload reads the same final
 * selector. Lists are passed through untouched, while single values are cast to Long, Double or
 * String first. Nothing is stored or modified between calls.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;

import java.util.List;

// Delegates to one of the DivKit validators, picked by the selector index.
public final class DivGalleryEdgeValidator implements ListValidator, ValueValidator {
    public final int selector;

    /**
     * No validation happens here; an out-of-range value such as -1 is kept and later sent to the
     * default branches.
     */
    public DivGalleryEdgeValidator(int selector) {
        this.selector = selector;
    }

    @Override
    public boolean isValid(List list) {
        // Named cases are 0, 14, 17, 21, 23, 24, 25 and 26. Every other selector, for example 27
        // or any number the value overload names, goes to DivGalleryTemplate.e.
        switch (this.selector) {
            case 0:
                return DivDownloadCallbacksTemplate.d(list);
            case 14:
                return DivFocus.a(list);
            case 17:
                return DivFocusTemplate.b(list);
            case 21:
                return DivGallery.k(list);
            case 23:
                return DivGallery.w(list);
            case 24:
                return DivGallery.n(list);
            case 25:
                return DivGalleryTemplate.C(list);
            case 26:
                return DivGalleryTemplate.z(list);
            default:
                return DivGalleryTemplate.e(list);
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Casting picks the argument type per case, and a mismatch fails with ClassCastException
        // instead of returning false. With selector 6, DivFadeTransition.e needs a Double, so 6L
        // fails while 6.0 passes through. Selector 7 expects a Long instead.
        switch (this.selector) {
            case 1:
                return DivEdgeInsets.h((Long) value);
            case 2:
                return DivEdgeInsets.c((Long) value);
            case 3:
                return DivEdgeInsetsTemplate.b((Long) value);
            case 4:
                return DivEdgeInsetsTemplate.e((Long) value);
            case 5:
                return DivEdgeInsetsTemplate.d((Long) value);
            case 6:
                return DivFadeTransition.e((Double) value);
            case 7:
                return DivFadeTransition.f((Long) value);
            case 8:
                return DivFadeTransitionTemplate.d((Long) value);
            case 9:
                return DivFixedCountTemplate.b((Long) value);
            case 10:
                return DivFixedLengthInputMask.c((String) value);
            case 11:
                return DivFixedLengthInputMaskTemplate.a((String) value);
            case 12:
                return DivFixedLengthInputMaskTemplate.c((String) value);
            case 13:
                return DivFixedSize.a((Long) value);
            case 15:
                return DivFocus.NextFocusIds.j((String) value);
            case 16:
                return DivFocus.NextFocusIds.i((String) value);
            case 18:
                return DivFocusTemplate.NextFocusIdsTemplate.g((String) value);
            case 19:
                return DivFocusTemplate.NextFocusIdsTemplate.i((String) value);
            case 20:
                return DivGallery.u((Double) value);
            case 22:
                return DivGallery.f((Long) value);
            case 28:
                return DivGalleryTemplate.h((Long) value);
            // Taken by 27, by numbers outside every case, and by the selectors the list overload
            // names. Each of these needs a Long value, or the cast throws.
            default:
                return DivGalleryTemplate.g((Long) value);
        }
    }
}
