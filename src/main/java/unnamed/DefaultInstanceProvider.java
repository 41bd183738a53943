/*
 * Singleton Callback whose get returns an InternalProvider created once in the constructor and
 * held in a LazyHolder.
 */
package unnamed;

public final class DefaultInstanceProvider implements Callback {

    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    public final LazyHolder lazyValue;

    public DefaultInstanceProvider() {
        InternalProvider provider = new InternalProvider();
        this.lazyValue = new LazyHolder(provider);
    }

    @Override
    public Object get() {
        // Casts whatever the holder's value field holds to InternalProvider on each call.
        return (InternalProvider) this.lazyValue.value;
    }
}
