package unnamed;

/** Stand-in for an obfuscated Compose mutable holder (ao1): l is its value. */
public final class ao1 {
    public Object l;
}
