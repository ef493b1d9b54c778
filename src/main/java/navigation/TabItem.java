package navigation;

/** One tab of the bottom navigation: its title and its icon (a selector with a selected state). */
public final class TabItem {
    /**
     * String and drawable resource ids, handed to setText and setImageResource.
     */
    public final int titleRes;
    public final int iconRes;

    public TabItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
