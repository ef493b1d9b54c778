package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TabTitleAdapter extends qg.a_2 {
    public final MineFragment fragment;
    public final Map titles;

    public TabTitleAdapter(MineFragment fragment, LinkedHashMap titles) {

        this.fragment = fragment;
        this.titles = titles;
    }
}
