package unnamed;

// Stand-in for Kotlin's InitializedLazyImpl (lazyOf(value)): a lazy whose value is given up front.
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
