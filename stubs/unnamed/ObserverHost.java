package unnamed;

/** Stand-in for a Compose component that observers register with (registry()). */
public interface ObserverHost {
    ObserverRegistry registry();
}
