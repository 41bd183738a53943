package unnamed;

/** Stand-in for Compose's NodeCoordinator (obfuscated bv0): v placing for alignment, w its placement scope, A0 its measure result. */
public final class bv0 {
    public boolean v;
    public di1 w;
    public ParamResult result;

    public ParamResult A0() {
        return result;
    }
}
