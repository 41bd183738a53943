package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef as R8 left it (ao1): the element l. */
public final class ao1 {
    public Object l;
}
