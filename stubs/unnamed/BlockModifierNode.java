package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's BlockGraphicsLayerModifier node (renamed): the layer block.
public final class BlockModifierNode extends ModifierNode {
    public Function1 block;

    public BlockModifierNode(Function1 block) {
        this.block = block;
    }
}
