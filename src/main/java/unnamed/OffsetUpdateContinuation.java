/*
 * Suspend lambda that turns a packed pointer offset into a delta: c makes a fresh instance
 * carrying the offset and runs it, and p picks the coordinate for the owner's orientation and
 * passes that position minus o to p.h.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class OffsetUpdateContinuation extends l72 implements Function3 {
    public final c12 owner;
    public long pointerOffset;

    public OffsetUpdateContinuation(c12 offsetOwner, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.owner = offsetOwner;
    }

    @Override
    public final Object c(Object scopeObject, Object offsetObject, Object completionObject) {
        jl1 scope = (jl1) scopeObject;
        long offset = ((va1) offsetObject).a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        // Each call gets its own instance, so pointerOffset is never shared between invocations.
        OffsetUpdateContinuation continuation = new OffsetUpdateContinuation(this.owner, completion);
        continuation.pointerOffset = offset;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        jm0.V(result);
        long offset = this.pointerOffset;
        c12 offsetOwner = this.owner;
        // The packed offset holds x in the high and y in the low 32 bits
        float position = offsetOwner.l == Orientation.Vertical ? Float.intBitsToFloat((int) (offset & 4294967295L)) : offsetOwner.i ? offsetOwner.g.g() - Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) (offset >> 32));
        // Example: horizontal with i set, g at 500 and x at 120 gives 380; with o at 300 the delta
        // passed on is 80.
        float f = offsetOwner.o.g();
        offsetOwner.p.h(position - f);
        return kotlin.Unit.INSTANCE;
    }
}
