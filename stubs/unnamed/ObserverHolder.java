package unnamed;

/** Stand-in for Compose's RememberObserverHolder: the remembered value it wraps. */
public final class ObserverHolder {
    public Object wrapped;
}
