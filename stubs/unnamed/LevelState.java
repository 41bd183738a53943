package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's DefaultScrollableState (renamed): the delta function and the scroll-direction flags.
public final class LevelState {
    public final Function1<Object, Object> curve;
    public final StateCell positive = new StateCell(Boolean.FALSE);
    public final StateCell negative = new StateCell(Boolean.FALSE);

    public LevelState(Function1<Object, Object> curve) {
        this.curve = curve;
    }
}
