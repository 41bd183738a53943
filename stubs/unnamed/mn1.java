package unnamed;

/** Stand-in for Compose's recompose block type (obfuscated mn1): only passed on. */
public interface mn1 {
}
