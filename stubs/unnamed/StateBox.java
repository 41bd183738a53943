package unnamed;

/** Stand-in for the library holder of a load state (TaskRunner default kind). */
public final class StateBox {
    public Object state;
}
