package unnamed;

// Stand-in for androidx.collection's shared empty arrays.
public final class EmptyArrays {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private EmptyArrays() {
    }
}
