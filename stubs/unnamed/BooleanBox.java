package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name the code uses: one shared flag. */
public final class BooleanBox {
    public boolean value;
}
