package unnamed;

// Stand-in for a boxed androidx.compose.ui.focus.FocusDirection (obfuscated n90): a is its value.
public final class n90 {
    public final int a;

    public n90(int value) {
        this.a = value;
    }
}
