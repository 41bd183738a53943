/*
 * Modifier element that holds one function. create builds a BlockModifierNode around that
 * function. update copies the function onto an existing node and, when the node is attached, hands
 * it to the node's layer wrapper. Equality compares the function by identity, so a fresh function
 * instance counts as a change even if it behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class BlockModifierElement extends ModifierElement {

    public final Function1 block;

    public BlockModifierElement(Function1 block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        return new BlockModifierNode(this.block);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            BlockModifierElement other2;

            if (other instanceof BlockModifierElement) {
                other2 = (BlockModifierElement) other;
            } else {
                other2 = null;
            }

            if (other2 == null) {
                return false;
            } else {
                return this.block == other2.block;
            }
        }
    }

    @Override
    public void update(ModifierNode bmn) {
        BlockModifierNode bmn2 = (BlockModifierNode) bmn;
        bmn2.block = this.block;
        // Only an attached node gets its layer wrapper refreshed. A detached node just stores the
        // new block.
        if (bmn2.node.attached) {
            LayerWrapper wrapper = ResultUtils.requireWrapper(bmn2, 2).wrapper;
            if (wrapper != null) {
                wrapper.updateLayerBlock(this.block, true);
            }
        }
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
