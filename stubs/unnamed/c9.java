package unnamed;

/** Stand-in for androidx.compose.ui.window.Popup under its R8 name: this build opens no window, so the popup's content is composed in place. */
public final class c9 {
    private c9() {
    }

    public static void a(ek1 positionProvider, rb0 onDismissRequest, fk1 properties, ComposeBlock content,
            Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
