package app.theme;

/** The two colours ("#rrggbb") of the checkerboard on unpainted regions. */
public class ColorTheme {
    public final String startColor;
    public final String endColor;

    /**
     * Both colours are kept as given; no format is checked here.
     */
    public ColorTheme(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
