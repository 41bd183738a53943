package unnamed;

/** Stand-in for an obfuscated Compose scroll-target holder (i51): c tells whether the target is settled. */
public final class i51 {
    public boolean c;
}
