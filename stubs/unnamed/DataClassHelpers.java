package unnamed;

/** Stand-in for R8's merged data-class helpers (hash steps and toString pieces). */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int addLongHash(int h, int factor, long value) {
        return (h + Long.hashCode(value)) * factor;
    }

    public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }
}
