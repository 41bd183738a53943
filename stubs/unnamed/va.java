package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.animation.core.Animatable (obfuscated va): its type converter a, internal
 * state c, running flag d and target e; c() is endAnimation.
 */
public final class va {
    public final Converter a;
    public final db c;
    public final StateCell d = new StateCell(Boolean.FALSE);
    public final StateCell e;

    public va(Object initialValue, Converter a) {
        this.a = a;
        this.c = new db(a, initialValue, (ib) a.a.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.e = new StateCell(initialValue);
    }

    // endAnimation: the state stops running and the animatable is no longer running.
    public void c() {
        c.q = false;
        d.setValue(Boolean.FALSE);
    }

    // TwoWayConverter: a to vector, b from vector.
    public static final class Converter {
        public final Function1 a;
        public final Function1 b;

        public Converter(Function1 a, Function1 b) {
            this.a = a;
            this.b = b;
        }
    }
}
