// Stand-in for Compose's TextRange(start, end) (obfuscated r82.a): both ends packed in one long, start in the high half.
package unnamed;

public final class r82 {
    private r82() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
