package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupProperties under its R8 name (passed through to Popup). */
public final class fk1 {
}
