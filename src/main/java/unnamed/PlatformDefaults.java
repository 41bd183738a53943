package unnamed;

/**
 * Loading this class first forces PlatformRegistry to initialize.
 */
public final class PlatformDefaults {
    public static final PlatformDefaults INSTANCE = new PlatformDefaults();

    static {
        // touches PlatformRegistry so that it is initialized first
        Object obj = PlatformRegistry.defaults;
    }
}
