package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's NodeCoordinator (renamed): the coordinator it wraps and its graphics-layer block.
public final class LayerWrapper {
    public LayerWrapper wrapper;
    public Function1 layerBlock;

    public void updateLayerBlock(Function1 block, boolean forceUpdate) {
        this.layerBlock = block;
    }
}
