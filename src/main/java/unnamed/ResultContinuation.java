/*
 * A continuation frame: p stores the resumed result, sets label's top bit and re-enters owner.h(0,
 * this).
 */
package unnamed;

public final class ResultContinuation extends zs {
    public int spilledIndex;
    public sd spilledItem;
    public Object result;
    public int label;
    public final ia1 owner;

    public ResultContinuation(ia1 owner, zs completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Under the Kotlin convention, the top bit lets h tell a resumption from a first call.
        this.label |= 0x80000000;
        return this.owner.h(0, this);
    }
}
