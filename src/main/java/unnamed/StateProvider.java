/*
 * Shared provider whose get returns its holder's value, which starts as the ProvidedState created
 * in the constructor.
 */
package unnamed;

public final class StateProvider implements InstanceProvider {

    public static final StateProvider INSTANCE = new StateProvider();

    public final InstanceHolder holder;

    public StateProvider() {
        ProvidedState content = new ProvidedState();
        this.holder = new InstanceHolder(content);
    }

    @Override
    public final Object get() {
        return (ProvidedState) this.holder.value;
    }

}
