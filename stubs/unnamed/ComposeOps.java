package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.runtime.DisposableEffect: runs the effect when it first enters the
 * composition or its key changes, and remembers the dispose action it returns.
 */
public final class ComposeOps {
    private ComposeOps() {
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(effect.invoke(null));
        }
    }
}
