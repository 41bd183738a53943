/*
 * A two-argument callback whose byte kind picks its behavior. Kind 0 measures where the overlap of
 * two integer rectangles sits inside the second one, as x and y fractions, and writes them packed
 * into one long to the shared c71 state. Every other kind calls a() on its first argument, then
 * passes the Float second argument to the Function1 currently held in that same state. The state
 * therefore holds a different value type depending on which kind uses it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatRangeHandler implements fc0 {
    public final byte kind;
    public final c71 state;

    public FloatRangeHandler(c71 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        c71 state = this.state;
        switch (kind) {
            case 0: {
                zj0 container = (zj0) obj;
                zj0 bounds = (zj0) obj2;
                int left = bounds.a;
                int bottom = bounds.d;
                int right = bounds.c;
                int top = bounds.b;
                int containerRight = container.c;
                int containerTop = container.b;
                int containerBottom = container.d;
                int containerLeft = container.a;
                float fractionY = 1.0F;
                float fractionX;
                // Bounds lying wholly right of the container give 0 and bounds wholly left give 1.
                // Otherwise the midpoint of the overlap is measured from the bounds' left edge,
                // using integer division. Example: bounds 0..100, container 50..200, overlap
                // midpoint (100+50)/2=75, so with bounds.d() of 100 the fraction is 0.75.
                if (left < containerRight) {
                    if (right <= containerLeft) {
                        fractionX = 1.0F;
                    } else if (bounds.d() != 0) {
                        int max = Math.max(containerLeft, left);
                        fractionX = (float) ((Math.min(container.c, right) + max) / 2 - left) / bounds.d();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }
                // The vertical case mirrors the horizontal one. Here fractionY keeps its starting
                // value of 1 when the bounds end at or above the container's top.
                if (top < containerBottom) {
                    if (bottom > containerTop) {
                        if (bounds.b() != 0) {
                            int max = Math.max(containerTop, top);
                            fractionY = (float) ((Math.min(containerBottom, bottom) + max) / 2 - top) / bounds.b();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }
                // Both fractions packed into one long, x in the high 32 bits.
                long packed = (long) Float.floatToRawIntBits(fractionX) << 32 | Float.floatToRawIntBits(fractionY) & 0xffffffffL;
                // The packed pair is wrapped in pe2 and replaces whatever value the state held.
                state.setValue(new pe2(packed));
                return unit;
            }
            case 1: {
                sj1 scope = (sj1) obj;
                Float value = (Float) obj2;
                // a() runs before the callback is looked up, so the callback read from state is
                // the one current after that call.
                scope.a();
                ((Function1) state.getValue()).invoke(value);
                return unit;
            }
            // Every kind other than 0 and 1 behaves exactly like kind 1.
            default: {
                sj1 scope2 = (sj1) obj;
                Float value2 = (Float) obj2;
                scope2.a();
                ((Function1) state.getValue()).invoke(value2);
                return unit;
            }
        }
    }
}
