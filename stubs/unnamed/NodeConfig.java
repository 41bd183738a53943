package unnamed;

/** Stand-in for the Compose config value a ParameterizedNodeElement carries: one float, compared by value. */
public final class NodeConfig {
    public final float value;

    public NodeConfig(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeConfig && Float.compare(value, ((NodeConfig) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
