package unnamed;

/** Stand-in for Compose's TextFieldValue (obfuscated ub2): b, its packed selection. */
public final class ub2 {
    public final long b;

    public ub2(long b) {
        this.b = b;
    }
}
