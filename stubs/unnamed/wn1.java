package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef as R8 left it (wn1): the flag l. */
public final class wn1 {
    public boolean l;
}
