package unnamed;

/**
 * Stand-in for Compose's Color: a packed color value; UNSPECIFIED is Color.Unspecified.
 */
public final class Constants {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public Constants(long value) {
        this.value = value;
    }
}
