/*
 * A mutable box for an optional Float, and its value starts as null.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;
}
