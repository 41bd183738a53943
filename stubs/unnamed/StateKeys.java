package unnamed;

/**
 * Stand-in for Material's LocalColorScheme; where the theme provides none, Material 3's light
 * scheme primary (0xFF6750A4).
 */
public final class StateKeys {
    public static final LocalKey colors = new LocalKey(() -> new StorageInfo(0xFF6750A4L << 32));

    private StateKeys() {
    }
}
