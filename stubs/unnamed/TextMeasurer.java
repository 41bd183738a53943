package unnamed;

/**
 * Stand-in for Compose's mutableStateOf(value, policy) as TextScrollState keeps its orientation in
 * it: a value that getValue reads and setValue replaces.
 */
public final class TextMeasurer {
    private Object value;
    public final MutationPolicy policy;

    public TextMeasurer(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
