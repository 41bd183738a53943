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
}
