package unnamed;

// Stand-in for the registry PlatformDefaults forces to initialize first.
public final class PlatformRegistry {
    public static final Object defaults = new Object();
}
