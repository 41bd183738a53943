/*
 * A zc1 subclass whose a(...) reads an Object[] from slot 0 of the node and passes each element,
 * in order, to scope.b. It ignores its other arguments.
 */
package unnamed;

public final class ObjectArrayItemsPolicy extends zc1 {
    /**
     * A shared instance built with counts 0, 1 and 1.
     */
    public static final ObjectArrayItemsPolicy defaultInstance = new ObjectArrayItemsPolicy(0, 1, 1);

    public ObjectArrayItemsPolicy(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }

    @Override
    public final void a(wm node, wc scope, i12 sizeHandler, vu0 perfTimer, ItemListProvider rangeProvider) {
        Object[] data = (Object[]) node.d(0);
        int length = data.length;
        int index = 0;
        while (index < length) {
            index++;
            scope.b(data[index - 1]);
        }
    }
}
