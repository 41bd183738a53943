/*
 * Exposes System.currentTimeMillis as a shared Callback whose get() returns the current wall-clock
 * time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeProvider extends kotlin.jvm.internal.FunctionReferenceImpl implements Callback {
    /**
     * The single shared instance; the arguments describe the referenced static method to the
     * Kotlin base class.
     */
    public static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
