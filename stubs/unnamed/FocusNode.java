package unnamed;

/** Stand-in for Compose's FocusTargetNode as the focus comparator reads it: its layout node and whether that is placed. */
public final class FocusNode {
    public UiNode layoutNode;
    public boolean placed;
}
