package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextDecoration (obfuscated ea2): mask a; b None, c Underline, d LineThrough. */
public final class ea2 {
    public static final ea2 b = new ea2(0);
    public static final ea2 c = new ea2(1);
    public static final ea2 d = new ea2(2);

    public final int a;

    public ea2(int a) {
        this.a = a;
    }
}
