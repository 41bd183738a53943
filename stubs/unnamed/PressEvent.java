package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press: the packed press position. */
public final class PressEvent implements InputEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
