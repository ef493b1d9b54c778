// Stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a function.
package l;

public interface a_2 {
  Object apply(Object value);
}
