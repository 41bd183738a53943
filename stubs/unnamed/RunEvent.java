package unnamed;

// Stand-in for androidx.compose.ui.focus.FocusState: isRunning is isFocused.
public interface RunEvent {
    boolean isRunning();
}
