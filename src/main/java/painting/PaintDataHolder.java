package painting;

import java.util.ArrayList;

import app.paint.PaintModel;

/** The palette of the open painting, one PaintItem per colour of its colour file. */
public class PaintDataHolder {
    public static PaintDataHolder instance;
    /**
     * Final lists: callers clear and refill them rather than replace them, so references held
     * elsewhere stay current.
     */
    public final ArrayList<PaintModel.PaintItem> colors = new ArrayList<>();
    public final ArrayList<PaintModel.PaintItem> allColors = new ArrayList<>();

    public static synchronized PaintDataHolder getInstance() {
        if (instance == null) {
            instance = new PaintDataHolder();
        }
        return instance;
    }
}
