package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef as R8 left it (xn1): the element l. */
public final class xn1 {
    public float l;
}
