// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated as uk0): h = areEqual, o = Flow.collect.
package unnamed;

/**
 * Null-safe equality, a NULL marker, and Flow.collect passed through.
 */
public final class uk0 {
    public static boolean h(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
    public static final r40 f = new r40("NULL", (byte) 2);

    private uk0() {
    }

    public static Object o(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, ys continuation) {
        return flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
