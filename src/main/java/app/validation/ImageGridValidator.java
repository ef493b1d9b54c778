/*
 * Picks one static check on grid, image, image-background or indicator classes by a kind number
 * given to the constructor, then applies it to a list or to one value. The list switch and the
 * value switch name different kinds. Each has a default, so calling the path a kind was not meant
 * for yields that path's fallback. Value checks cast their argument to Double, Long or String,
 * matching the check chosen.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.util.List;

public final class ImageGridValidator implements ListValidator, ValueValidator {
  /**
   * Fixed routing key shared by both isValid methods.
   */
  public final int kind;

  public ImageGridValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Kinds 0 to 6 go to grid checks, 8 to the grid template, and the rest named here to image and
    // indicator checks; kind 25 and all value-only kinds use the default.
    switch (this.kind) {
      case 0:
        return DivGrid.f(list);
      case 1:
        return DivGrid.s(list);
      case 2:
        return DivGrid.t(list);
      case 3:
        return DivGrid.b(list);
      case 4:
        return DivGrid.g(list);
      case 5:
        return DivGridTemplate.d(list);
      case 6:
        return DivGridTemplate.p(list);
      case 8:
        return DivGridTemplate.y(list);
      case 13:
        return DivImage.m(list);
      case 16:
        return DivImageBackgroundTemplate.a(list);
      case 18:
        return DivImageTemplate.C(list);
      case 20:
        return DivImageTemplate.F(list);
      case 21:
        return DivImageTemplate.i(list);
      case 24:
        return DivIndicator.b(list);
      case 26:
        return DivIndicator.o(list);
      case 27:
        return DivIndicatorTemplate.e(list);
      case 28:
        return DivIndicatorTemplate.a(list);
      default:
        return DivIndicatorTemplate.l(list);
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // A wrong argument type for the chosen kind, for example a String under kind 7, throws
    // ClassCastException from the cast.
    switch (this.kind) {
      case 7:
        return DivGridTemplate.b((Double)obj);
      case 9:
        return DivGridTemplate.n((Long)obj);
      case 10:
        return DivGridTemplate.C((String)obj);
      case 11:
        return DivImage.f((Double)obj);
      case 12:
        return DivImage.n((Long)obj);
      case 14:
        return DivImage.p((Long)obj);
      case 15:
        return DivImageBackground.c((Double)obj);
      case 17:
        return DivImageTemplate.f((String)obj);
      case 19:
        return DivImageTemplate.m((Double)obj);
      case 22:
        return DivImageTemplate.b((String)obj);
      case 23:
        return DivIndicator.i((Double)obj);
      default:
        // Reached by kind 25 and by every list-only kind, such as 0, so the argument must then be
        // a Double.
        return DivIndicator.h((Double)obj);
    }
  }
}
