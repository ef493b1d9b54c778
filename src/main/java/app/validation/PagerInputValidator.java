/*
 * Chooses a static check on indicator, input, input-validator, linear-gradient, match-parent-size
 * or pager classes from a kind number fixed at construction. It applies the check to either a list
 * or one value. The list switch names only kinds 0, 3, 4, 10, 11, 22 and 25; the value switch
 * names most remaining kinds. Each path ends in a pager-template fallback. Value arguments are
 * cast to Long, Double or String per branch, so the caller must supply the matching type.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpression;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivMatchParentSize;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;

import java.util.List;

public final class PagerInputValidator implements ListValidator, ValueValidator {
  /**
   * Final selector; both isValid methods switch on it.
   */
  public final int kind;

  public PagerInputValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Any kind not named here, for example 26 or value-only kind 1, reaches DivPagerTemplate.h
    // after the switch.
    switch (this.kind) {
      case 0:
        return DivIndicatorTemplate.v(list);
      case 3:
        return DivInput.b(list);
      case 4:
        return DivInput.t(list);
      case 10:
        return DivInputTemplate.o(list);
      case 11:
        return DivInputTemplate.s(list);
      case 22:
        return DivPager.b(list);
      case 25:
        return DivPagerTemplate.c(list);
    }
    return DivPagerTemplate.h(list);
  }

  @Override
  public boolean isValid(Object obj) {
    // The cast runs before the check, so kind 2 given a Long throws ClassCastException, while a
    // null passes through the cast.
    switch (this.kind) {
      case 1:
        return DivIndicatorTemplate.w((Long)obj);
      case 2:
        return DivInput.a((Double)obj);
      case 5:
        return DivInput.u((String)obj);
      case 6:
        return DivInput.c((String)obj);
      case 7:
        return DivInput.n((Long)obj);
      case 8:
        return DivInputTemplate.G((Long)obj);
      case 9:
        return DivInputTemplate.B((String)obj);
      case 12:
        return DivInputTemplate.q((Long)obj);
      case 13:
        return DivInputTemplate.m((Long)obj);
      case 14:
        return DivInputTemplate.n((String)obj);
      case 15:
        return DivInputValidatorExpression.b((String)obj);
      case 16:
        return DivInputValidatorRegex.b((String)obj);
      case 17:
        return DivInputValidatorRegex.c((String)obj);
      case 18:
        return DivInputValidatorRegexTemplate.a((String)obj);
      case 19:
        return DivLinearGradientTemplate.d((Long)obj);
      case 20:
        return DivMatchParentSize.a((Double)obj);
      case 21:
        return DivPager.p((Long)obj);
      case 23:
        return DivPager.q((Long)obj);
      case 24:
        return DivPager.c((Double)obj);
      case 27:
        return DivPagerTemplate.l((Long)obj);
      case 28:
        return DivPagerTemplate.k((String)obj);
    }
    // Kind 26 and all list-only kinds, such as 0, arrive here and need a Long argument.
    return DivPagerTemplate.y((Long)obj);
  }
}
