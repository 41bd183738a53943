package unnamed;

/** Stand-in for Compose's text input session holder (obfuscated y7): c is the running session, null when none. */
public final class y7 {
    public Object c;
}
