package unnamed;

/** Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
public final class TypeRefs {
    private TypeRefs() {
    }

    public static bm of(Class type) {
        return new bm(type);
    }
}
