package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString (obfuscated nb): its text m. */
public final class nb {
    public final String m;

    public nb(String m) {
        this.m = m;
    }
}
