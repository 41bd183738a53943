package unnamed;

/** Stand-in for an androidx SavedStateRegistryOwner as Compose reads it: its registry, or null. */
public final class SavedStateHost {
    public StateRegistry registry;
}
