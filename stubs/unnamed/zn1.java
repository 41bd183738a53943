package unnamed;

/** Stand-in for Compose's pointer-input scope of a tap detector (obfuscated zn1): only passed on. */
public interface zn1 {
}
