// Stand-in for DivKit internals of the Yandex ads SDK: a popup window.
package com.yandex.div.core.util;

public class SafePopupWindow extends android.widget.PopupWindow {}
