/*
 * Shared provider whose get returns its holder's value, which starts as the ProvidedStore created
 * in the constructor.
 */
package unnamed;

public final class StoreProvider implements InstanceProvider {

    public static final StoreProvider INSTANCE = new StoreProvider();

    public final InstanceHolder holder;

    public StoreProvider() {
        ProvidedStore content = new ProvidedStore();
        this.holder = new InstanceHolder(content);
    }

    @Override
    public final ProvidedStore get() {
        return (ProvidedStore) this.holder.value;
    }

}
