package unnamed;

// Stand-in for a cast R8 kept to a class it removed (no instance of it exists): only null passes.
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkCast(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
