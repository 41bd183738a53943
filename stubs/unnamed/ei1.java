package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's outer NodeCoordinator as a Placeable (obfuscated ei1): B the coordinator it
 * is wrapped by, p its apparent-to-real offset; e measures with constraints and k0 places it
 * (recorded, nothing being drawn here).
 */
public final class ei1 {
    public bv0 B;
    public long p;
    public long constraints;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    public void e(long constraints) {
        this.constraints = constraints;
    }

    public void k0(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
