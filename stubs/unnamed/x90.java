package unnamed;

// Stand-in for androidx.compose.ui.focus.FocusOwner (obfuscated x90): g moves focus in a direction.
public interface x90 {
    boolean g(int focusDirection, boolean force);
}
