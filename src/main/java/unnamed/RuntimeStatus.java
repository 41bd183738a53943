/*
 * Holds the main screen's four pending dialog values (save, conflict, open and confirm) as untyped
 * objects, stored exactly as the constructor receives them.
 */
package unnamed;

/** The dialogs the main screen has pending. */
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
