/*
 * Adapts a property reference so its value can be read as a float. It reports the reference as its
 * underlying function, and equality and hashing delegate to that reference.
 */
package unnamed;

public final class ValueWrapper implements SamFunctionAdapter {
    public final kotlin.jvm.internal.PropertyReference0Impl source;

    public ValueWrapper(kotlin.jvm.internal.PropertyReference0Impl source) {
        this.source = source;
    }

    @Override
    public final kotlin.Function holder() {
        return this.source;
    }

    public final float asFloat() {
        Object value = this.source.get();
        // The property's value must be a Number. An Integer 3, for example, yields 3.0f, and
        // anything else fails the cast.
        return ((Number) value).floatValue();
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ValueWrapper can be equal, and only when its holder equals this source.
        if (o instanceof ValueWrapper) {
            SamFunctionAdapter valueProvider = (SamFunctionAdapter) o;
            return this.source.equals(valueProvider.holder());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
