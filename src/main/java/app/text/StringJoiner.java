package app.text;

/** Joins strings end to end, as the pager titles use it: join(" ", name, " ") is " name ". */
public final class StringJoiner {
    /**
     * Plain concatenation with no separator added; a null part becomes "null".
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
