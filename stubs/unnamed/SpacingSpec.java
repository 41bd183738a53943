package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver as R8 merged it (SpacingSpec): its save and restore steps; the GMS
 * script interpreter's resolver is merged into it too. */
public final class SpacingSpec {
    public final Object save;
    public final Object restore;
    public final byte tag;

    public SpacingSpec(Object save, Object restore, byte tag) {
        this.save = save;
        this.restore = restore;
        this.tag = tag;
    }

    // The GMS interpreter's evaluation of an argument in a scope. The interpreter's statement kinds
    // are not among the first commit's classes, so every value here is plain and evaluates to itself.
    public JsValue resolve(ExecutionScope scope, JsValue value) {
        return value;
    }
}
