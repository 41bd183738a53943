/*
 * A modifier element whose nodes point at a SequentialItemRunner and sit in that runner's items
 * list.
 */
package unnamed;

final class ProviderModifierElement extends ModifierElement {
    public final SequentialItemRunner runner;

    public ProviderModifierElement(SequentialItemRunner sequentialItemRunner) {
        this.runner = sequentialItemRunner;
    }

    /**
     * create only sets the provider; the node enters runner.items through update.
     */
    @Override
    public final ModifierNode create() {
        ProviderNode node = new ProviderNode();
        node.provider = this.runner;
        return node;
    }

    /**
     * Two elements are equal when their runners match under IdentityUtils.same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProviderModifierElement) && IdentityUtils.same(this.runner, ((ProviderModifierElement) obj).runner);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.runner.hashCode();
    }

    /**
     * The node leaves its previous runner's items before joining the current one, and
     * node.provider is switched last. If either runner is null, that step is skipped.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ProviderNode node = (ProviderNode) modifierNode;
        SequentialItemRunner previous = node.provider;
        if (previous != null) {
            previous.items.remove(node);
        }
        SequentialItemRunner current = this.runner;
        if (current != null) {
            current.items.add(node);
        }
        node.provider = current;
    }
}
