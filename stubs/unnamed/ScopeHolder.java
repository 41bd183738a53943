package unnamed;

/** Stand-in for androidx.compose.foundation.text.KeyboardActions: passed through to the text field. */
public final class ScopeHolder {
}
