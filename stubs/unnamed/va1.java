package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset boxed (obfuscated va1): the packed value a. */
public final class va1 {
    public final long a;

    public va1(long a) {
        this.a = a;
    }
}
