// Stand-in for DivKit internals of the Yandex ads SDK: a parser's check of one value.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
  boolean isValid(T value);
}
