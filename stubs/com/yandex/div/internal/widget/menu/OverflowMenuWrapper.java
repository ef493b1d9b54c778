// Plain stand-in for DivKit internals of the Yandex ads SDK: its overflow menu's click handler, which does nothing here.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper menu, View view) {
    }
}
