package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef with its value as a field. */
public final class Holder {
    public Object value;
}
