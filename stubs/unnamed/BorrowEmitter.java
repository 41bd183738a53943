package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Stand-in for the R8-merged producer holder whose body SuspendTask's last tag runs: it hands the value to its flow.
public final class BorrowEmitter {
    public final Source source;

    public BorrowEmitter(MutableSharedFlow flow) {
        this.source = new Source(flow);
    }

    public static final class Source {
        public final MutableSharedFlow flow;

        public Source(MutableSharedFlow flow) {
            this.flow = flow;
        }

        public void emit(Object value) {
            flow.tryEmit(value);
        }
    }
}
