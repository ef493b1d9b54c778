// Replacement for MagicIndicator (com.github.hackware1993:MagicIndicator, not served on Maven Central):
// what an indicator asks of its navigator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
