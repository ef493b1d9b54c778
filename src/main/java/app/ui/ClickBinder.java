package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** Runs a callback when a view is tapped (touch up inside it); the view shrinks a little while pressed. */
public class ClickBinder implements View.OnTouchListener {
    public View view;
    public ActionCallback callback;

    public interface ActionCallback {
        void onAction();
    }

    public void bind(View view, ActionCallback callback) {
        this.view = view;
        this.callback = callback;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // Shrinking on DOWN must be undone on both UP and CANCEL, or the view stays small.
        if (action == MotionEvent.ACTION_DOWN) {
            v.setScaleX(0.95F);
            v.setScaleY(0.95F);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setScaleX(1F);
            v.setScaleY(1F);
            // Coordinates are view-local, so a release dragged outside the bounds does not count
            // as a tap.
            boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
            if (action == MotionEvent.ACTION_UP && inside && callback != null) {
                callback.onAction();
            }
        }
        // Consumes every event, so the view's own click handling never runs.
        return true;
    }
}
