/*
 * Keeps process-wide one-shot boolean flags keyed by int in a static map. setFlag raises a flag,
 * and consumeFlag returns true once and removes the entry, so later calls return false until the
 * flag is set again.
 */
package app.util;

import java.util.HashMap;

public final class OneShotFlags {
    public static final HashMap<Integer, Boolean> flags = new HashMap<>();
    public static OneShotFlags instance = null;

    public static void setFlag(final int key) {
        OneShotFlags.flags.put(key, Boolean.TRUE);
    }

    public static OneShotFlags getInstance() {
        if (OneShotFlags.instance == null) {
            OneShotFlags.instance = new OneShotFlags();
        }
        return OneShotFlags.instance;
    }

    public static boolean consumeFlag(final int key) {
        if (!OneShotFlags.flags.containsKey(key)) {
            return false;
        }
        final Boolean value = OneShotFlags.flags.remove(key);
        if (value == null) {
            return false;
        }
        return value;
    }
}
