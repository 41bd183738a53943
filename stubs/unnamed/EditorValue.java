package unnamed;

/** Stand-in for Compose's TextFieldValue as TaskRunner kind 3 compares it: packed selection and composition. */
public final class EditorValue {
    public final long selection;
    public final Object composition;

    public EditorValue(long selection, Object composition) {
        this.selection = selection;
        this.composition = composition;
    }
}
