package unnamed;

// Stand-in for androidx.compose.runtime.changelist.Operation (renamed): how many int and object arguments it takes.
public abstract class IntVersionSpec {
    public final int ints;
    public final int objects;
    public final int kind;

    public IntVersionSpec(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    // Operation.execute in the parameter names TripleSlotEvaluator uses; operations of other forms
    // override their own method, so this base form does nothing.
    public void execute(ArgumentBuffer args, OperationSink applier, SlotEditor slots, RememberTracker rememberManager, OperationContext errorContext) {
    }
}
