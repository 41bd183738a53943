package unnamed;

/** Stand-in for a Compose MutableState made with a mutation policy (mutableStateOf(value, policy)). */
public final class TextMeasurer {
    public final MutationPolicy policy;
    private Object value;

    public TextMeasurer(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
