/*
 * Singleton v62 whose constructor wraps a new b43 in a y62; get returns that y62's l field cast to
 * b43.
 */
package unnamed;

public final class SharedProvider implements v62 {
    public static final SharedProvider instance = new SharedProvider();
    public final y62 provider;

    public SharedProvider() {
        b43 instance = new b43();
        this.provider = new y62(instance);
    }

    @Override
    public final Object get() {
        return (b43) provider.l;
    }
}
