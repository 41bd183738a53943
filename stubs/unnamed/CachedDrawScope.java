package unnamed;

// Stand-in for Compose's CacheDrawScope: the density/size it caches for, and the draw it keeps.
public final class CachedDrawScope {
    public final Density2 density;
    public FunctionWrapper draw;

    public CachedDrawScope(Density2 density) {
        this.density = density;
    }

    public Object onDraw(FunctionWrapper draw) {
        this.draw = draw;
        return draw;
    }

    public interface Density2 {
        long getSize();

        Object getLayoutDirection();
    }
}
