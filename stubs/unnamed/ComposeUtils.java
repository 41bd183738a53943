package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's rememberComposableLambda: the body as a (composer, changed) function.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Function2 composableLambda(int key, BinaryFunction block, Composer composer) {
        return block::combine;
    }
}
