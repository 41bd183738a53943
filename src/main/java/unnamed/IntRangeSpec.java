/*
 * An IntVersionSpec subtype whose shared DEFAULT instance holds the triple 1, 0, 2.
 */
package unnamed;

public final class IntRangeSpec extends IntVersionSpec {
    public static final IntRangeSpec DEFAULT = new IntRangeSpec(1, 0, 2);

    public IntRangeSpec(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
