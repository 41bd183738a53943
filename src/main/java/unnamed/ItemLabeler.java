package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 28 and 29 label a model resource by its id, for log lines and the sheet's name list.
 */
public final class ItemLabeler implements Function1 {
    public final byte kind;

    public ItemLabeler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((ModelResource) item).id;
    }
}
