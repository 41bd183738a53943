package unnamed;

/**
 * Stand-in for the obfuscated Compose drag node (c12) an OffsetUpdateContinuation updates: its orientation
 * (l), whether x is measured from the far edge (i), the container extent (g), the start offset (o) and the
 * sink that takes the drag delta (p).
 */
public final class c12 {
    public Orientation l;
    public boolean i;
    public FloatGetter g;
    public FloatGetter o;
    public DeltaSink p;

    public interface FloatGetter {
        float g();
    }

    public interface DeltaSink {
        void h(float delta);
    }
}
