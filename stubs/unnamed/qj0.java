package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.listOf under an R8 name. */
public final class qj0 {
    private qj0() {
    }

    public static List y(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
