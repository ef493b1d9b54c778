/*
 * Dispatches list and single-value validation to static checks on grid, image, indicator and input
 * classes, choosing the check by an integer kind set once in the constructor. The kinds named in
 * the list switch and in the value switch do not overlap. Any kind not named on a path, such as
 * 28, takes that path's fallback. Value arguments are cast to the type the selected check takes.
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

public final class IndicatorValidator implements ListValidator, ValueValidator {
  /**
   * Final selector consulted on every isValid call; one instance always routes the same way.
   */
  public final int kind;

  public IndicatorValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Named list kinds pass the list straight through; kind 28 and every value-only kind, for
    // example 1, fall to the DivInput.f call after the switch.
    switch (this.kind) {
      case 0:
        return DivGridTemplate.k(list);
      case 2:
        return DivGridTemplate.w(list);
      case 3:
        return DivGridTemplate.D(list);
      case 4:
        return DivImage.e(list);
      case 5:
        return DivImage.j(list);
      case 6:
        return DivImage.i(list);
      case 8:
        return DivImage.c(list);
      case 10:
        return DivImageTemplate.r(list);
      case 11:
        return DivImageTemplate.k(list);
      case 12:
        return DivImageTemplate.A(list);
      case 14:
        return DivImageTemplate.d(list);
      case 15:
        return DivImageTemplate.y(list);
      case 19:
        return DivIndicator.p(list);
      case 20:
        return DivIndicatorTemplate.i(list);
      case 21:
        return DivIndicatorTemplate.d(list);
      case 22:
        return DivIndicatorTemplate.k(list);
      case 23:
        return DivIndicatorTemplate.q(list);
      case 27:
        return DivInput.B(list);
    }
    return DivInput.f(list);
  }

  @Override
  public boolean isValid(Object obj) {
    // Each branch casts first, so kind 1 given a Long throws ClassCastException before the check
    // runs.
    switch (this.kind) {
      case 1:
        return DivGridTemplate.a((Double)obj);
      case 7:
        return DivImage.q((String)obj);
      case 9:
        return DivImageBackgroundTemplate.d((Double)obj);
      case 13:
        return DivImageTemplate.h((Double)obj);
      case 16:
        return DivIndicator.n((Double)obj);
      case 17:
        return DivIndicator.e((Long)obj);
      case 18:
        return DivIndicator.j((String)obj);
      case 24:
        return DivIndicatorTemplate.s((Double)obj);
      case 25:
        return DivInput.m((Double)obj);
      case 26:
        return DivInput.g((String)obj);
      default:
        // Kind 28 and every list-only kind, such as 0, end here with a String cast.
        return DivInput.r((String)obj);
    }
  }
}
