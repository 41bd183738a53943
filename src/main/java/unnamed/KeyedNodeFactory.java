/*
 * Modifier element that holds a NodeSource, a ScrollAxis, two flags and an optional CornerShape.
 * create passes them to a new KeyedNode, and update passes them, in the same order, to an existing
 * node through configure. equals and hashCode cover all five values, so a new element with the
 * same values compares equal to the one it replaces.
 */
package unnamed;

final class KeyedNodeFactory extends ModifierElement {
    public final CornerShape shape;
    public final ScrollAxis style;
    public final NodeSource source;
    public final boolean enabled;
    public final boolean immediate;

    public KeyedNodeFactory(NodeSource contentResolver, ScrollAxis boxStyle, boolean includeBlankLines, boolean trimWhitespace, CornerShape indicationTrigger) {
        this.source = contentResolver;
        this.style = boxStyle;
        this.enabled = includeBlankLines;
        this.immediate = trimWhitespace;
        this.shape = indicationTrigger;
    }

    @Override
    public final ModifierNode create() {
        // The first two KeyedNode arguments are null here, and they are null again in update.
        return new KeyedNode(null, null, this.shape, this.style, this.source, this.enabled, this.immediate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyedNodeFactory) {
                KeyedNodeFactory clickableStateImpl = (KeyedNodeFactory)other;
                // style is compared by reference; source and shape are compared through
                // IdentityUtils.equal.
                return IdentityUtils.equal(this.source, clickableStateImpl.source) && this.style == clickableStateImpl.style && this.enabled == clickableStateImpl.enabled && this.immediate == clickableStateImpl.immediate && IdentityUtils.equal(this.shape, clickableStateImpl.shape);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        ((KeyedNode)node).configure(null, null, this.shape, this.style, this.source, this.enabled, this.immediate);
    }

    @Override
    public final int hashCode() {
        // source.hashCode() is called directly, so source must be non-null; a null shape adds 0 to
        // the hash.
        int i = this.source.hashCode() * 31;
        int hash = DataClassHelpers.combineBoolean(DataClassHelpers.combineBoolean((this.style.hashCode() + i) * 961, 31, this.enabled), 961, this.immediate);
        CornerShape shape = this.shape;
        return (hash + (shape != null ? shape.hashCode() : 0)) * 31;
    }
}
