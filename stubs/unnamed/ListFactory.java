package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.listOf under R8's merged name. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** GMS InstantApps check for this app's own context. */
    public static boolean isInstantApp(android.content.Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
