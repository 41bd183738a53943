package unnamed;

/**
 * Stand-in for the Color companion's class-init field (obfuscated gn.h) that compiled code reads
 * before comparing or hashing colors; the value is not used.
 */
public final class gn {
    public static final int h = 0;

    private gn() {
    }
}
