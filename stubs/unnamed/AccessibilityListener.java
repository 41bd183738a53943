package unnamed;

/** Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback: performs a feedback type. */
public interface AccessibilityListener {
    void apply(int type);
}
