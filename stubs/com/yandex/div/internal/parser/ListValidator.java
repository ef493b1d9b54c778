// Stand-in for DivKit internals of the Yandex ads SDK: a parser's check of a list value.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
  boolean isValid(List<T> list);
}
