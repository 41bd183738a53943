/*
 * Abstract BaseModel subclass whose constructor passes null to its parent and whose static
 * defaultFlags constant is set to 0.
 */
package unnamed;

public abstract class AbstractNodeBase extends BaseModel implements ModelContract {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AbstractNodeBase() {
        super(null);
    }
}
