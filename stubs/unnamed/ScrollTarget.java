package unnamed;

// Stand-in for a scroll target's orientation holder.
public final class ScrollTarget {
    public final Orientation orientation;

    public ScrollTarget(Orientation orientation) {
        this.orientation = orientation;
    }
}
