// Replacement for MagicIndicator (com.github.hackware1993:MagicIndicator, not served on Maven Central):
// supplies the navigator's titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract CommonPagerTitleView getTitleView(Context context, int index);
}
