package unnamed;

/** Stand-in for Guava's Optional.of(value). */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        // Null is accepted here, unlike Guava's Optional.of, which throws.
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
