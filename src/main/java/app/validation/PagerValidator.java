/*
 * Selects a static validation check on indicator, input, input-validator, linear-gradient,
 * match-parent-size or pager classes by a kind fixed in the constructor. It runs that check on a
 * list or on a single value. List kinds 0, 5, 9, 10, 11, 13, 19, 21, 22, 24, 25 and 26 have named
 * cases, and the value switch names the others from 1 to 27. Each path falls back to a
 * pager-template call for kinds it does not name. Kind 28 appears in neither switch.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpression;
import com.yandex.div2.DivInputValidatorExpressionTemplate;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivMatchParentSize;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;

import java.util.List;

public final class PagerValidator implements ListValidator, ValueValidator {
  /**
   * Final routing key shared by both isValid methods.
   */
  public final int kind;

  public PagerValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Kind 28 and every value-only kind, for example 1, fall through to DivPagerTemplate.q.
    switch (this.kind) {
      case 0:
        return DivIndicatorTemplate.r(list);
      case 5:
        return DivInput.q(list);
      case 9:
        return DivInputTemplate.b(list);
      case 10:
        return DivInputTemplate.E(list);
      case 11:
        return DivInputTemplate.C(list);
      case 13:
        return DivInputTemplate.y(list);
      case 19:
        return DivLinearGradient.a(list);
      case 21:
        return DivPager.g(list);
      case 22:
        return DivPager.j(list);
      case 24:
        return DivPager.k(list);
      case 25:
        return DivPagerTemplate.x(list);
      case 26:
        return DivPagerTemplate.v(list);
    }
    return DivPagerTemplate.q(list);
  }

  @Override
  public boolean isValid(Object obj) {
    // Each case casts the argument; kind 1 given a Long throws ClassCastException before the check
    // runs.
    switch (this.kind) {
      case 1:
        return DivIndicatorTemplate.o((Double)obj);
      case 2:
        return DivInput.d((Long)obj);
      case 3:
        return DivInput.A((String)obj);
      case 4:
        return DivInput.s((Long)obj);
      case 6:
        return DivInput.o((String)obj);
      case 7:
        return DivInput.l((Long)obj);
      case 8:
        return DivInputTemplate.r((Long)obj);
      case 12:
        return DivInputTemplate.I((Long)obj);
      case 14:
        return DivInputTemplate.i((String)obj);
      case 15:
        return DivInputValidatorExpression.d((String)obj);
      case 16:
        return DivInputValidatorExpressionTemplate.c((String)obj);
      case 17:
        return DivInputValidatorRegex.f((String)obj);
      case 18:
        return DivInputValidatorRegexTemplate.f((String)obj);
      case 20:
        return DivMatchParentSize.b((Double)obj);
      case 23:
        return DivPager.d((Long)obj);
      case 27:
        return DivPagerTemplate.m((Long)obj);
    }
    // Kind 28 and the list-only kinds, such as 0, reach this fallback, which requires a Long.
    return DivPagerTemplate.a((Long)obj);
  }
}
