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

    // The same execute in the parameter names of FixedStepPolicy, StackPopOp and RepeatedFieldMerger.
    public void apply(OperationArgs args, OperationSink applier, SlotEditor slots, PerfSampler rememberManager, ItemListProvider errorContext) {
    }

    // The same execute in SpacerModifier's name.
    public void render(OperationArgs args, OperationSink applier, SlotEditor slots, PerfSampler rememberManager, ItemListProvider errorContext) {
    }

    // The same execute in PrepareResourceAction's parameter names.
    public void execute(OperationArgs args, OperationSink applier, SlotEditor slots, PerfSampler rememberManager, ItemListProvider errorContext) {
    }
}
