/*
 * Routes validation to static checks on gradient, input, pager and scale-transition classes,
 * choosing the target by an integer kind fixed at construction. The same instance can act as a
 * list validator or a value validator. The kind decides which of the two isValid paths reaches a
 * dedicated check; the other path falls back to its default call. On the value path the argument
 * is cast to Long, String or Double to match the chosen check, so the caller must pass the type
 * that kind expects.
 */
package app.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorExpression;
import com.yandex.div2.DivInputValidatorExpressionTemplate;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivMatchParentSizeTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPercentageSize;
import com.yandex.div2.DivPhoneInputMask;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivScaleTransitionTemplate;

import java.util.List;

public final class GradientValidator implements ValueValidator, ListValidator {
  /**
   * The selector both isValid methods read; it is final, so an instance keeps the same routing for
   * its whole life.
   */
  public final int kind;

  public GradientValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List list) {
    // Kinds 4, 5, 6, 13 and 17 through 22 have list checks of their own; the list is handed over
    // unchanged.
    switch (this.kind) {
      case 4:
        return DivInputTemplate.A(list);
      case 5:
        return DivInputTemplate.F(list);
      case 6:
        return DivInputTemplate.g(list);
      case 13:
        return DivLinearGradientTemplate.a(list);
      case 17:
        return DivPager.a(list);
      case 18:
        return DivPagerTemplate.i(list);
      case 19:
        return DivPagerTemplate.e(list);
      case 20:
        return DivPagerTemplate.u(list);
      case 21:
        return DivPagerTemplate.o(list);
      case 22:
        return DivPagerTemplate.p(list);
    }
    // Every kind without a case above comes here, including value kinds such as 0 and kind 25,
    // which has no case in either method.
    return DivRadialGradientTemplate.a(list);
  }

  @Override
  public boolean isValid(Object obj) {
    // Each case casts before calling, so kind 0 given a String throws ClassCastException before
    // any check runs, while a null passes the cast.
    switch (this.kind) {
      case 0:
        return DivInput.y((Long)obj);
      case 1:
        return DivInputTemplate.t((Long)obj);
      case 2:
        return DivInputTemplate.v((Long)obj);
      case 3:
        return DivInputTemplate.u((String)obj);
      case 7:
        return DivInputTemplate.p((String)obj);
      case 8:
        return DivInputValidatorExpression.a((String)obj);
      case 9:
        return DivInputValidatorExpressionTemplate.d((String)obj);
      case 10:
        return DivInputValidatorRegex.a((String)obj);
      case 11:
        return DivInputValidatorRegexTemplate.e((String)obj);
      case 12:
        return DivLinearGradient.c((Long)obj);
      case 14:
        return DivMatchParentSizeTemplate.a((Double)obj);
      case 15:
        return DivPager.i((Long)obj);
      case 16:
        return DivPager.m((String)obj);
      case 23:
        return DivPercentageSize.a((Double)obj);
      case 24:
        return DivPhoneInputMask.b((String)obj);
      case 26:
        return DivScaleTransition.f((Double)obj);
      case 27:
        return DivScaleTransition.h((Long)obj);
      case 28:
        return DivScaleTransitionTemplate.h((Double)obj);
    }
    // Kinds listed only for the list path, such as 4, and kind 25 land here, so their argument
    // must be a Long.
    return DivScaleTransitionTemplate.i((Long)obj);
  }
}
