package unnamed;

/** Stand-in for the Compose node that owns a PointMotion target (PointUpdater moves it). */
public final class PointOwner {
    public final PointMotion pointTarget = new PointMotion();
}
