package unnamed;

// Stand-in for a Material composition local holding a color override (renamed); none by default.
public final class ColorKeys {
    public static final LocalKey PRIMARY = new LocalKey(() -> null);

    private ColorKeys() {
    }
}
