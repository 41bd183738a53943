package unnamed;

import kotlin.jvm.functions.Function0;

/** A composable button slot that ContentLambda2 kind 2 composes with the click it remembers. */
public interface ActionButton {
    void render(Function0 onClick, Composer composer, int changed);
}
