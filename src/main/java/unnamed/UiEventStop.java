package unnamed;

/** The Stop event: end the running session. */
public final class UiEventStop extends UiEvent {
    public static final UiEventStop INSTANCE = new UiEventStop();

    private UiEventStop() {
    }
}
