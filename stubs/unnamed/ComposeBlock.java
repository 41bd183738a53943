package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda: a composable body taking (composer, changed). */
public interface ComposeBlock extends Function2 {
}
