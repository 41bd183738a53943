package unnamed;

/** Stand-in for the Compose point target a PointOwner moves (a drag/scroll offset): accumulates packed moves. */
public final class PointMotion {
    public float x;
    public float y;

    // x in the high 32 bits, y in the low 32 bits, as Compose packs an Offset.
    public static void moveBy(PointMotion target, long packed) {
        target.x += Float.intBitsToFloat((int) (packed >> 32));
        target.y += Float.intBitsToFloat((int) packed);
    }
}
