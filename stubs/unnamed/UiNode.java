package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LayoutNode: what an emitted node holds (measure policy, locals, key hash,
 * modifier) and its children in composition order. Nothing is measured or placed.
 */
public final class UiNode {
    public static final UiNodeCompanion COMPANION = new UiNodeCompanion();

    public final ArrayList<UiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public LocalMap locals;
    public int compoundKeyHash;
    public UiModifier modifier = UiModifier.INSTANCE;

    // Its parent (null at the root), depth below the root, and place order among its siblings.
    public UiNode parent;
    public int depth;
    public int placeOrder;

    public UiNode getParent() {
        return parent;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }

    // The view of the owner it is attached to, and its density (what requireView/requireDensity give).
    public android.view.View owner;
    public Density shape;

    // The layout delegate's measure state, and the lookahead root (null outside lookahead).
    public final NodeLayoutDelegate layoutDelegate = new NodeLayoutDelegate();
    public UiNode lookaheadRoot;

    // The children as a LayoutNode's child vector.
    public ChildList children() {
        ObjectArrayList items = new ObjectArrayList(new Object[Math.max(children.size(), 1)]);
        for (UiNode child : children) {
            items.add(child);
        }
        return new ChildList(items);
    }

    public boolean isMeasurePending() {
        return layoutDelegate.measurePending;
    }

    // requestRemeasure$default: the node is marked for measuring (nothing is measured in this build).
    public static void requestRemeasure(UiNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.measurePending = true;
    }

    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.lookaheadPending = true;
    }
}
