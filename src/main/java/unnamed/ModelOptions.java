package unnamed;

/**
 * Options of a store operation, by kind: 9 is a legacy import transfer, 23 the readiness check
 * after an import.
 */
public final class ModelOptions {
    public final byte kind;

    public ModelOptions(byte kind) {
        this.kind = kind;
    }
}
