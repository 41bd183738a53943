package unnamed;

/**
 * Stand-in for Material's LocalColorScheme; where the theme provides none, Material 3's light
 * scheme primary (0xFF6750A4).
 */
public final class StateKeys {
    public static final LocalKey colors = new LocalKey(() -> new StorageInfo(0xFF6750A4L << 32));

    private StateKeys() {
    }

    // Material 3's ColorSchemeKeyTokens.value: the scheme color a token names (SettingsUi's keys).
    public static long resolveColor(String token, Composer composer) {
        StorageInfo scheme = (StorageInfo) composer.consume(colors);
        switch (token) {
            case "primary":
                return scheme.primary;
            case "secondary":
                return scheme.secondary;
            case "tertiary":
                return scheme.tertiary;
            case "surface":
                return scheme.surface;
            case "onPrimary":
                return scheme.onPrimary;
            default:
                return scheme.onSurface;
        }
    }
}
