package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for R8's merged statics: clamps, setOf, and Compose's slot path builder. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * When min exceeds max this returns min, where Kotlin's coerceIn throws
     * IllegalArgumentException.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static ArrayList slotPath(SlotStoreReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        path.add(group);
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
