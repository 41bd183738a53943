package unnamed;

/** Stand-in for Guava's Optional. */
public abstract class OptionalValue {
    public abstract boolean isPresent();

    public abstract Object get();
}
