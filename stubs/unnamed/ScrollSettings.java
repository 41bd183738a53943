package unnamed;

// Stand-in for a scrollable's settings: reverse direction and orientation.
public final class ScrollSettings {
    public final boolean reverseDirection;
    public final Orientation orientation;

    public ScrollSettings(boolean reverseDirection, Orientation orientation) {
        this.reverseDirection = reverseDirection;
        this.orientation = orientation;
    }
}
