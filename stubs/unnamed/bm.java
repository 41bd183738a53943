package unnamed;

/** Stand-in for Kotlin's ClassReference (a KClass) with its Java class in a. */
public final class bm {
    public final Class a;

    public bm(Class a) {
        this.a = a;
    }
}
