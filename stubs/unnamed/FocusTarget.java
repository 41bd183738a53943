package unnamed;

/** Stand-in for Compose's FocusTargetNode (renamed FocusTarget): requestFocus marks it focused. */
public class FocusTarget extends TreeNode {
    public boolean focused;

    public static void requestFocus(FocusTarget target) {
        target.focused = true;
    }
}
