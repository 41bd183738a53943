package unnamed;

/** Stand-in for the scoped body of a Compose suspend block (kind 0): runs block on the receiver; it never returns normally. */
public final class TaskBody implements kotlin.jvm.functions.Function2 {
    public final TaskReceiver receiver;
    public final kotlin.jvm.functions.Function1 block;
    public final TaskTarget target;
    public final TaskInput input;
    public final Object fifth;

    public TaskBody(TaskReceiver receiver, kotlin.jvm.functions.Function1 block, TaskTarget target, TaskInput input, Object fifth) {
        this.receiver = receiver;
        this.block = block;
        this.target = target;
        this.input = input;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
