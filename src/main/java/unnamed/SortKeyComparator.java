/*
 * Packs many orderings into one Comparator, with a kind byte choosing the rule. Kind 0 orders
 * nodes by their place in the focus tree, and kinds 1, 3 and 4 order by bounds. Kinds 2 and 8
 * order by depth, kinds 5 to 16 compare one key field of various entry types, and any other kind
 * compares Long values. Each rule casts both arguments to the type it expects, so an argument of
 * another type throws ClassCastException. The shared instances cover kinds 0 to 4 and 17.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator focusOrder = new SortKeyComparator((byte) 0);
    public static final SortKeyComparator boundsOrder = new SortKeyComparator((byte) 1);
    public static final SortKeyComparator ancestorOrder = new SortKeyComparator((byte) 2);
    public static final SortKeyComparator reverseBoundsOrder = new SortKeyComparator((byte) 3);
    public static final SortKeyComparator sizeOrder = new SortKeyComparator((byte) 4);
    /**
     * Kind 17 has no case of its own and falls through to the default Long comparison.
     */
    public static final SortKeyComparator priorityOrder = new SortKeyComparator((byte) 17);
    public final byte kind;

    public SortKeyComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    FocusNode first = (FocusNode) o;
                    FocusNode second = (FocusNode) o1;
                    // Focus-eligible nodes sort before ineligible ones, and two ineligible nodes
                    // compare equal (0).
                    boolean firstEligible = CollectionUtils3.isFocusEligible(first);
                    int result = 0;
                    if (firstEligible && CollectionUtils3.isFocusEligible(second)) {
                        UiNode node = NodeUtils.requireUiNode(first);
                        UiNode node1 = NodeUtils.requireUiNode(second);
                        // Two entries that resolve to the same UiNode compare as 0 without walking
                        // the tree.
                        if (!IdentityUtils.isEqual(node, node1)) {
                            // ancestor chain of each node, root first
                            Object[] path = new UiNode[16];
                            int size = 0;
                            for (; node != null; node = node.getParent()) {
                                int needed = size + 1;
                                if (path.length < needed) {
                                    int length = path.length;
                                    // Grows to the larger of the exact need and double the length.
                                    // Each parent is then put at index 0 by shifting the rest, so
                                    // a chain of d nodes costs about d²/2 element copies.
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(path, 0, grown, 0, length);
                                    path = grown;
                                }
                                if (size != 0) {
                                    System.arraycopy(path, 0, path, 1, size);
                                }
                                path[0] = node;
                                size++;
                            }
                            Object[] path1 = new UiNode[16];
                            int size1 = 0;
                            for (; node1 != null; node1 = node1.getParent()) {
                                int needed = size1 + 1;
                                if (path1.length < needed) {
                                    int length = path1.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(path1, 0, grown, 0, length);
                                    path1 = grown;
                                }
                                if (size1 != 0) {
                                    System.arraycopy(path1, 0, path1, 1, size1);
                                }
                                path1[0] = node1;
                                size1++;
                            }
                            // min is the last index that both chains have. For example, chains of
                            // 4 and 6 nodes give min 3, so positions 0 to 3 are compared.
                            int min = Math.min(size - 1, size1 - 1);
                            if (min >= 0) {
                                int depth = 0;
                                while (true) {
                                    if (!IdentityUtils.isEqual(path[depth], path1[depth])) {
                                        // At the first position where the chains diverge, the
                                        // placeOrder of the two differing ancestors decides, so
                                        // the node under the earlier-placed branch sorts first.
                                        return IdentityUtils.compareInts(((UiNode) path[depth]).getPlaceOrder(), ((UiNode) path1[depth]).getPlaceOrder());
                                    }
                                    if (depth == min) {
                                        break;
                                    }
                                    depth++;
                                }
                            }
                            // Reached only when one chain is a prefix of the other, meaning one
                            // node is an ancestor of the other; if reportError returns, the pair
                            // compares as 0.
                            Logger2.reportError("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else if (CollectionUtils3.isFocusEligible(first)) {
                        result = -1;
                    } else if (CollectionUtils3.isFocusEligible(second)) {
                        result = 1;
                    }
                    return result;
                }
            case 1:
                {
                    Rect2 bounds = ((BoundedNode) o).getBounds();
                    Rect2 bounds1 = ((BoundedNode) o1).getBounds();
                    // Orders by left edge, then top, bottom and right, all ascending.
                    int compare = Float.compare(bounds.left, bounds1.left);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds1.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds1.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds.right, bounds1.right);
                            }
                        }
                    }
                    return compare;
                }
            case 2:
                {
                    UiNode node = (UiNode) o;
                    UiNode node1 = (UiNode) o1;
                    // Arguments swapped so deeper nodes come first; equal depths fall back to
                    // hashCode, so distinct nodes seldom tie.
                    int compare = IdentityUtils.compareInts(node1.depth, node.depth);
                    return compare == 0 ? IdentityUtils.compareInts(node.hashCode(), node1.hashCode()) : compare;
                }
            case 3:
                {
                    Rect2 bounds = ((BoundedNode) o).getBounds();
                    Rect2 bounds1 = ((BoundedNode) o1).getBounds();
                    // Right-to-left mirror of kind 1: right edge descending, then top and bottom
                    // ascending, then left descending.
                    int compare = Float.compare(bounds1.right, bounds.right);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds1.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds1.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds1.left, bounds.left);
                            }
                        }
                    }
                    return compare;
                }
            case 4:
                {
                    RectEntry entry = (RectEntry) o;
                    RectEntry entry1 = (RectEntry) o1;
                    // Top edge ascending, with bottom edge breaking ties.
                    int compare = Float.compare(((Rect2) entry.rect).top, ((Rect2) entry1.rect).top);
                    return compare == 0 ? Float.compare(((Rect2) entry.rect).bottom, ((Rect2) entry1.rect).bottom) : compare;
                }
            case 5:
                // Kinds 5 and 6 share this rule, as kinds 13 to 15 share the sortKey rule below.
                return MiscUtils.compareValues(((KeyedEntry) o).key, ((KeyedEntry) o1).key);
            case 6:
                return MiscUtils.compareValues(((KeyedEntry) o).key, ((KeyedEntry) o1).key);
            case 7:
                return MiscUtils.compareValues(((OrderedEntry) o).order, ((OrderedEntry) o1).order);
            case 8:
                {
                    UiNode node = (UiNode) o;
                    UiNode node1 = (UiNode) o1;
                    // Shallower nodes come first, the reverse of kind 2, with the same hashCode
                    // tie-break.
                    int compare = IdentityUtils.compareInts(node.depth, node1.depth);
                    return compare == 0 ? IdentityUtils.compareInts(node.hashCode(), node1.hashCode()) : compare;
                }
            case 9:
                // Arguments swapped, giving descending savedAt.
                return MiscUtils.compareValues(((SavedText) o1).savedAt, ((SavedText) o).savedAt);
            case 10:
                // Arguments swapped, giving descending generation.
                return MiscUtils.compareValues(((GenerationPointer) o1).generation, ((GenerationPointer) o).generation);
            case 11:
                return MiscUtils.compareValues(((IndexedEntry) o).index, ((IndexedEntry) o1).index);
            case 12:
                return MiscUtils.compareValues(((PositionedEntry) o).position, ((PositionedEntry) o1).position);
            case 13:
                return MiscUtils.compareValues(((SortableEntry) o).sortKey, ((SortableEntry) o1).sortKey);
            case 14:
                return MiscUtils.compareValues(((SortableEntry) o).sortKey, ((SortableEntry) o1).sortKey);
            case 15:
                return MiscUtils.compareValues(((SortableEntry) o).sortKey, ((SortableEntry) o1).sortKey);
            case 16:
                // Entries with the flag false (0) sort before those with it true (1).
                return MiscUtils.compareValues(((FlaggedEntry) o).flag ? 1 : 0, ((FlaggedEntry) o1).flag ? 1 : 0);
            default:
                {
                    // Default, which includes kind 17: both arguments must be Long, and unboxing a
                    // null throws NullPointerException.
                    Long second = (Long) o1;
                    return Long.compare((Long) o, second);
                }
        }
    }
}
