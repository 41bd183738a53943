package unnamed;

/** Stand-in for a Compose toggle whose enabled flag is a state. */
public final class ToggleState {
    public StateCell enabled;
}
