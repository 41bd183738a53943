package unnamed;

/** Stand-in for kotlin.collections.EmptyMap (private in Kotlin) under R8's merged name: the shared empty map. */
public final class EventKind {
    public static final java.util.Map EMPTY = java.util.Collections.emptyMap();

    private EventKind() {
    }

    public static final java.util.Map EMPTY_MAP = EMPTY;
}
