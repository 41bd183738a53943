package unnamed;

/** Stand-in for SaveableStateHolderImpl.RegistryHolder: the registry of one key. */
public final class SaverState {
    public final KeyedValueRegistry registry;

    public SaverState(KeyedValueRegistry registry) {
        this.registry = registry;
    }
}
