package unnamed;

/** Stand-in for androidx.compose.runtime.Applier as TripleSlotEvaluator uses it: move(from, to, count). */
public interface OperationSink {
    void apply(int from, int to, int count);
}
