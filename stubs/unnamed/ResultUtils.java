package unnamed;

import android.content.Context;
import android.os.Process;
// Stand-in for merged library statics; here androidx.collection's shared empty arrays (ContainerHelpers).
public final class ResultUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ResultUtils() {
    }

    // The coordinator of an attached node; the kind of coordinator asked for is not told apart here.
    public static LayerWrapper requireWrapper(ModifierNode node, int kind) {
        LayerWrapper coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
    public static final float EMPTY = 24.0F;

    public static Painter loadPainter(int resourceId, Composer composer) {
        boolean changed = composer.changed(resourceId);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerDefaults.EMPTY) {
            painter = new VectorPainter(resourceId);
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
    public static void throwOnFailure(Object result) {
        if (result instanceof lp1) {
            throw sneaky(((lp1) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    // requireLayoutNode of a magnifier node.
    public static UiNode nodeOf(SizeAnimationNode node) {
        return node.layoutNode;
    }

    // Compose's addLayoutNodeChildren: the heads of the node's layout children's chains, in order.
    public static void addChildNodes(GrowableArray queue, TreeNode node) {
        for (TreeNode head : node.childHeads) {
            queue.add(head);
        }
    }

    // MutableVector?.removeLast, or null where it is null or empty.
    public static TreeNode popOrNull(GrowableArray stack) {
        return stack == null || stack.size == 0 ? null : (TreeNode) stack.removeAt(stack.size - 1);
    }
}
