package unnamed;

/** Stand-in for merged library statics (ResultUtils); here kotlin.ResultKt.throwOnFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // requireLayoutNode of a magnifier node.
    public static UiNode nodeOf(SizeAnimationNode node) {
        return node.layoutNode;
    }
}
