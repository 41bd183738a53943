package unnamed;

/**
 * Stand-in for Compose's Color.equals-impl0 (obfuscated jh2.a): two packed colors are equal when
 * their bits are.
 */
public final class jh2 {
    private jh2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
