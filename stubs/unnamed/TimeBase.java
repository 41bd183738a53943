package unnamed;

// Stand-in for androidx.compose.ui.unit.IntRect (renamed): origin() is the packed top-left offset.
public final class TimeBase {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public TimeBase(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long origin() {
        return ((long) left << 32) | (top & 0xFFFFFFFFL);
    }
}
