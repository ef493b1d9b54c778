package math;

public final class MathUtils {
    /** base plus the fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // E.g. end 10, start 4, fraction 0.5 and base 1 give 1 + 6 * 0.5 = 4.
        return base + (end - start) * fraction;
    }
}
