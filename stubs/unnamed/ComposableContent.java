package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable body (composer, changed flags) under its
 * group key; invoking it runs the body in a restart group of that key.
 */
public final class ComposableContent implements Function2 {
    public final int key;
    public final boolean tracked;
    public final Function2 block;

    public ComposableContent(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        block.invoke(c, changed);
        c.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }
}
