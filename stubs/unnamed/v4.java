/*
 * Invokes the receiver's named public no-argument method reflectively and returns Unit, not the
 * method's result.
 */
package unnamed;

/** Stand-in for Kotlin's FunctionReferenceImpl (tag 10: a no-argument method of the receiver, called by name). */
public final class v4 implements kotlin.jvm.functions.Function0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final byte tag;

    public v4(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            java.lang.reflect.Method method = owner.getMethod(name);
            method.invoke(receiver);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
