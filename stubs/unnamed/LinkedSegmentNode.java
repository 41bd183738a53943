package unnamed;

// Stand-in for kotlinx.coroutines ConcurrentLinkedListNode: a doubly linked node; remove() joins
// the nearest live neighbours. The tail (no next) is never unlinked.
public abstract class LinkedSegmentNode {
    public volatile LinkedSegmentNode next;
    public volatile LinkedSegmentNode prev;

    public LinkedSegmentNode(LinkedSegmentNode prev) {
        this.prev = prev;
    }

    public final LinkedSegmentNode getNext() {
        return next;
    }

    public abstract boolean isRemoved();

    public final synchronized void remove() {
        if (next == null) {
            return;
        }
        LinkedSegmentNode left = prev;
        while (left != null && left.isRemoved()) {
            left = left.prev;
        }
        LinkedSegmentNode right = next;
        while (right.isRemoved() && right.next != null) {
            right = right.next;
        }
        right.prev = left;
        if (left != null) {
            left.next = right;
        }
    }
}
