package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for androidx.compose.runtime.internal.ComposableLambda (renamed): a composable body called with
// the composer and its $changed bits, as combine (BinaryFunction) or invoke (Function2); a body gives
// one and the other calls it.
public interface ComposeBlock extends BinaryFunction, Function2 {
    @Override
    default Object combine(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    default Object invoke(Object composer, Object changed) {
        return combine(composer, changed);
    }
}
