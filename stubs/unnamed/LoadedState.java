package unnamed;

/** Stand-in for the library loaded state: the loaded value. */
public final class LoadedState extends LoadState {
    public final Object value;

    public LoadedState(Object value) {
        this.value = value;
    }
}
