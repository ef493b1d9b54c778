/*
 * Sends list or single-value validation to a static check on image, indicator, input or
 * input-validator classes, selected by a kind number fixed at construction. Only kinds 0, 2, 5, 7,
 * 8, 14, 21 and 22 have named list checks. Kinds 1, 3, 4, 6, 9 through 13, 15 through 20 and 24
 * through 28 have named value checks. Both switches end in a default, so every kind returns some
 * result on either path. Kind 23 is named in neither switch and always takes a default.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpressionTemplate;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;

import java.util.List;

public final class InputValidator implements ListValidator, ValueValidator {
  /**
   * Routing key read by both isValid methods and never reassigned.
   */
  public final int kind;

  public InputValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Kind 23 and every value kind, for example 1, take the DivInputTemplate.c default on this
    // path.
    switch (this.kind) {
      case 0:
        return DivImageTemplate.j(list);
      case 2:
        return DivImageTemplate.s(list);
      case 5:
        return DivIndicator.r(list);
      case 7:
        return DivIndicator.f(list);
      case 8:
        return DivIndicatorTemplate.b(list);
      case 14:
        return DivInput.p(list);
      case 21:
        return DivInputTemplate.w(list);
      case 22:
        return DivInputTemplate.d(list);
      default:
        return DivInputTemplate.c(list);
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // The cast must fit the kind: kind 4 expects a Double, so a Long there throws
    // ClassCastException, and a null reaches the check uncast.
    switch (this.kind) {
      case 1:
        return DivImageTemplate.v((Long)obj);
      case 3:
        return DivImageTemplate.D((String)obj);
      case 4:
        return DivIndicator.q((Double)obj);
      case 6:
        return DivIndicator.a((Long)obj);
      case 9:
        return DivIndicatorTemplate.j((Double)obj);
      case 10:
        return DivIndicatorTemplate.g((Long)obj);
      case 11:
        return DivIndicatorTemplate.f((String)obj);
      case 12:
        return DivIndicatorTemplate.m((Long)obj);
      case 13:
        return DivInput.z((Long)obj);
      case 15:
        return DivInput.x((Long)obj);
      case 16:
        return DivInput.w((String)obj);
      case 17:
        return DivInput.i((String)obj);
      case 18:
        return DivInputTemplate.D((Double)obj);
      case 19:
        return DivInputTemplate.z((Long)obj);
      case 20:
        return DivInputTemplate.x((String)obj);
      case 24:
        return DivInputTemplate.H((Long)obj);
      case 25:
        return DivInputTemplate.h((Long)obj);
      case 26:
        return DivInputValidatorExpressionTemplate.b((String)obj);
      case 27:
        return DivInputValidatorRegex.d((String)obj);
      case 28:
        return DivInputValidatorRegexTemplate.d((String)obj);
      default:
        // Kind 23 and the list-only kinds, for example 0, reach this String check.
        return DivInputValidatorRegexTemplate.c((String)obj);
    }
  }
}
