package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the code uses: one shared mutable value. */
public final class Holder {
    public Object value;
}
