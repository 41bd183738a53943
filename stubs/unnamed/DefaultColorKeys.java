package unnamed;

// Stand-in for Material's LocalContentColor (renamed); black by default, as in Compose.
public final class DefaultColorKeys {
    public static final LocalKey LOCAL = new LocalKey(() -> new ThemeDefaultColor(0xFF000000L << 32));

    private DefaultColorKeys() {
    }
}
