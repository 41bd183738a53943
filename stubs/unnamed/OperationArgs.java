package unnamed;

// Stand-in for androidx.compose.runtime.changelist.Operations.OperationArgContainer's object arguments: getObject(i) under the callers' three names.
public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object[] objects) {
        this.objects = objects;
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    public Object get(int index) {
        return objects[index];
    }

    public Object pop(int index) {
        return objects[index];
    }
}
