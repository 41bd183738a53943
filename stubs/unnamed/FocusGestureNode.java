package unnamed;

/** Stand-in for a Compose focus-on-press gesture node (renamed FocusGestureNode): passive or not, its Modifier.Node and its tap listener. */
public final class FocusGestureNode {
    public interface TapListener {
        void onTap();
    }

    public boolean isPassive;
    public TreeNode node;
    public TapListener tapListener;
}
