/*
 * d52 record holding one long; a copies the value from another record, which must be a
 * LongKeyframe, and b clones it under a new id.
 */
package unnamed;

public final class LongKeyframe extends d52 {
    public long value;

    public LongKeyframe(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void a(d52 record) {
        LongKeyframe longKeyframe = (LongKeyframe) record;
        this.value = longKeyframe.value;
    }

    @Override
    public final d52 b(long id) {
        return new LongKeyframe(id, this.value);
    }
}
