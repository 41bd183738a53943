package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's LayoutNode measure pass delegate (obfuscated a11): q its layout delegate,
 * s/t the previous and current place order, E, w the usage by the parent, I the alignment lines, M
 * the measure constraints, R/S/T the layer block, position and z-index to place with; o is the inner
 * coordinator and r0 marks the node not placed.
 */
public final class a11 {
    public bo0 q;
    public int s;
    public int t;
    public boolean E;
    public vn0 w;
    public final yn0 I = new yn0();
    public long M;
    public Function1 R;
    public long S;
    public float T;
    public bv0 inner;
    public boolean placed;

    public bv0 o() {
        return inner;
    }

    public void r0() {
        placed = false;
    }
}
