/*
 * Maps an integer kind, fixed at construction, to one static check on grid, image, indicator or
 * input classes, for either a whole list or a single value. The list and value switches name
 * different kinds, and each ends in a default branch. A kind meant for one path therefore still
 * returns the other path's fallback result rather than failing. Kind 27 appears in neither switch
 * and so always gets a default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;

import java.util.List;

public final class GridInputValidator implements ListValidator, ValueValidator {
  /**
   * Read by both isValid methods to pick the delegate; final, so the choice never changes.
   */
  public final int kind;

  public GridInputValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Listed list kinds run from 0 to 26; kind 27 and every value-only kind, for example 2, reach
    // the default DivInput.e.
    switch (this.kind) {
      case 0:
        return DivGridTemplate.t(list);
      case 1:
        return DivGridTemplate.f(list);
      case 3:
        return DivGridTemplate.v(list);
      case 4:
        return DivGridTemplate.x(list);
      case 6:
        return DivImage.d(list);
      case 7:
        return DivImage.k(list);
      case 8:
        return DivImage.a(list);
      case 10:
        return DivImageTemplate.B(list);
      case 12:
        return DivImageTemplate.c(list);
      case 13:
        return DivImageTemplate.q(list);
      case 15:
        return DivImageTemplate.E(list);
      case 16:
        return DivImageTemplate.g(list);
      case 17:
        return DivIndicator.m(list);
      case 21:
        return DivIndicatorTemplate.h(list);
      case 25:
        return DivIndicatorTemplate.c(list);
      case 26:
        return DivInput.k(list);
      default:
        return DivInput.e(list);
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // The cast in each case must match the argument; a Double under kind 2 throws
    // ClassCastException, and a null passes the cast to the check.
    switch (this.kind) {
      case 2:
        return DivGridTemplate.c((Long)obj);
      case 5:
        return DivImage.u((Double)obj);
      case 9:
        return DivImageBackgroundTemplate.b((Double)obj);
      case 11:
        return DivImageTemplate.x((Long)obj);
      case 14:
        return DivImageTemplate.o((Long)obj);
      case 18:
        return DivIndicator.c((String)obj);
      case 19:
        return DivIndicator.k((Long)obj);
      case 20:
        return DivIndicatorTemplate.z((Double)obj);
      case 22:
        return DivIndicatorTemplate.y((Double)obj);
      case 23:
        return DivIndicatorTemplate.p((Long)obj);
      case 24:
        return DivIndicatorTemplate.u((String)obj);
      case 28:
        return DivInput.j((Long)obj);
      default:
        // Kind 27 and all list-only kinds fall back to this check, so their value argument must be
        // a Long.
        return DivInput.h((Long)obj);
    }
  }
}
