package unnamed;

/** The dialogs the main screen has pending (the documents and settings issues complete it). */
public final class RuntimeStatus {
    public final Object save;
    public final Object conflict;
    public final Object open;
    public final Object confirm;

    public RuntimeStatus(Object save, Object conflict, Object open, Object confirm, int mask) {
        this.save = save;
        this.conflict = conflict;
        this.open = open;
        this.confirm = confirm;
    }
}
