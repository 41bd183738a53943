package unnamed;

// Stand-in for androidx.compose.runtime.internal.ComposableLambda (renamed): a composable body called with
// the composer and its $changed bits.
public interface ComposeBlock extends BinaryFunction {
}
