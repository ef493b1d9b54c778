package painting;

/** Drawing options of a painting view: the two checkerboard colours of the chosen theme. */
public class PaintSettings {
    /**
     * Colour ints; both stay 0 until a theme sets them.
     */
    public int firstColor;
    public int secondColor;
}
