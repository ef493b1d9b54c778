// Stand-in for DivKit internals of the Yandex ads SDK: a parsing environment.
package com.yandex.div.json;

public interface ParsingEnvironment {
  ParsingErrorLogger getLogger();
}
