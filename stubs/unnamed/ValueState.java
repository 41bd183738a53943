package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: passed through to the text field. */
public final class ValueState {
}
