package unnamed;

// Stand-in for a provided color override (renamed): color is the packed color, 16 when unspecified.
public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
