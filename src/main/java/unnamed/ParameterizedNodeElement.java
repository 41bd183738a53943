/*
 * Modifier element carrying a NodeConfig. create makes a ConfigNode holding the config, update
 * swaps the config into an existing ConfigNode, and equality compares configs with equals.
 */
package unnamed;

public final class ParameterizedNodeElement extends ModifierElement {

    public final NodeConfig config;

    public ParameterizedNodeElement(NodeConfig config) {
        this.config = config;
    }

    public ModifierNode create() {
        ConfigNode node = new ConfigNode();
        node.config = this.config;
        return node;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            ParameterizedNodeElement other1 = null;

            if (other instanceof ParameterizedNodeElement) {
                other1 = (ParameterizedNodeElement)other;
            }

            if (other1 == null) {
                return false;
            } else {
                return this.config.equals(other1.config);
            }
        }
    }

    public void update(ModifierNode modifierNode) {
        ConfigNode node = (ConfigNode)modifierNode;
        node.config = this.config;
    }

    /**
     * Hashes only the config's value field, so configs that are equal must agree on that field.
     */
    public int hashCode() {
        return Float.hashCode(this.config.value);
    }
}
