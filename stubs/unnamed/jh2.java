package unnamed;

// Stand-in for Kotlin's ULong equality (obfuscated jh2).
public final class jh2 {
    private jh2() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
