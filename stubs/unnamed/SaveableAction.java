package unnamed;

// Stand-in for Compose saveable-state lambdas (R8 group): tag 2 stops tracking a value of a
// StateBinding; tag 3 removes the cancel registration of a value from its CancelHandler.
public final class SaveableAction implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final Object value;
    public final byte tag;

    public SaveableAction(StateBinding binding, Object value, byte tag) {
        this.owner = binding;
        this.value = value;
        this.tag = tag;
    }

    public SaveableAction(MutableCell value, CancelHandler handler, byte tag) {
        this.owner = handler;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 2) {
            ((StateBinding) owner).tracked.remove(value);
        } else {
            ((CancelHandler) owner).items.remove(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
