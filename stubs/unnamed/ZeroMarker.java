package unnamed;

// Stand-in for a Compose constant object made with an int (renamed); it keeps that value.
public final class ZeroMarker {
    public final int value;

    public ZeroMarker(int value) {
        this.value = value;
    }
}
