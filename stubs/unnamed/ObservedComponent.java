package unnamed;

/** Stand-in for the Compose component DispatchingTask registers an observer with: it owns its registry. */
public final class ObservedComponent implements ObserverHost {
    public final ObserverRegistry registry = new ObserverRegistry();

    @Override
    public ObserverRegistry registry() {
        return registry;
    }
}
