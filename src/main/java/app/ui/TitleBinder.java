package app.ui;

import android.content.Context;
import android.widget.TextView;

public final class TitleBinder implements sg.a_2.b_2 {
    public final Context context;
    public final TextView titleView;

    public TitleBinder(TextView titleView, Context context) {

        this.titleView = titleView;
        this.context = context;
    }
}
