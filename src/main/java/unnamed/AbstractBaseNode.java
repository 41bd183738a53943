/*
 * Abstract base calling BaseNode with byte 0; NONE is 0.
 */
package unnamed;

public abstract class AbstractBaseNode extends BaseNode implements ng0 {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractBaseNode() {
        super((byte) 0);
    }
}
