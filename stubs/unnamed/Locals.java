package unnamed;

/**
 * Stand-in for Compose's LocalDensity; where the host provides none, 1 px per dp (mdpi).
 */
public final class Locals {
    public static final LocalKey DENSITY = new LocalKey(() -> (Density) dp -> dp);

    private Locals() {
    }
}
