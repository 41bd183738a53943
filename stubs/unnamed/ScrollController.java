package unnamed;

// Stand-in for Compose's ScrollingLogic as its semantics scroll uses it: scroll runs the block with
// the scroll receiver, and a packed Offset maps to and from the float along the scroll axis.
public final class ScrollController {
    public final ScrollReceiver receiver;
    public final boolean vertical;

    public ScrollController(ScrollReceiver receiver, boolean vertical) {
        this.receiver = receiver;
        this.vertical = vertical;
    }

    public Object scroll(ScrollPriority priority, BinaryFunction block, Object continuation) {
        return block.combine(receiver, continuation);
    }

    public float offsetToFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >>> 32));
    }

    public long floatToOffset(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        return vertical ? bits : bits << 32;
    }
}
