package unnamed;

// Stand-in for Compose Scrollable's DefaultScrollMotionDurationScale: animations run at scale 1.
public final class NoopConfig {
    public final float scaleFactor = 1f;
}
