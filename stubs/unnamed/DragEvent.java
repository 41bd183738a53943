package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start. */
public final class DragEvent implements InputEvent {
}
