package unnamed;

/**
 * What ResourceBorrower has loaded: the owner key it was loaded for (value) and the loaded
 * resource (extra), closed when another owner needs the slot.
 */
public final class Completion {
    public final Object value;
    public final Object extra;

    public Completion(Object value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
