// Stand-in for DivKit internals of the Yandex ads SDK: the view config.
package com.yandex.div.core;

public interface DivViewConfig {}
