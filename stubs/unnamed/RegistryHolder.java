package unnamed;

/** Stand-in for the second composition local SavedStateSlot provides its per-key registry through. */
public final class RegistryHolder {
    public static final ProvidableLocal LOCAL = new ProvidableLocal();

    private RegistryHolder() {
    }
}
