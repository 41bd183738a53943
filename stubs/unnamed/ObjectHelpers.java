// Stand-in for Kotlin's data-class hash and toString helpers that R8 outlined under this name.
package unnamed;

public final class ObjectHelpers {
    public static int mixHash(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static void appendField(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }
}
