package app.config;

/**
 * Immutable holder for a single int, set once at construction.
 */
public final class ValueWrapper {
    public final int value;

    /** Constructs with the given value. */
    public ValueWrapper(int value) {
        this.value = value;
    }
}
