package unnamed;

// Stand-in for protobuf-lite GeneratedMessageLite.Builder. The renamed builders call its instance
// `instance` or `target` and its copy-on-write step ensureMutable, copyOnWrite or checkWritable.
// The builder starts on a fresh mutable instance and nothing here builds (freezes) it, so the
// copy-on-write step has nothing to copy.
public class ProtoBaseMessage {
    public final ProtoBaseInput defaultInstance;
    public final ProtoBaseInput instance;
    public final ProtoBaseInput target;

    public ProtoBaseMessage(ProtoBaseInput defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoBaseInput) defaultInstance.dispatch(4);
        this.target = this.instance;
    }

    public final void copyOnWrite() {
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void checkWritable() {
        copyOnWrite();
    }
}
