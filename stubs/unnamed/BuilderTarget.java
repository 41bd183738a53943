package unnamed;

// Stand-in for the protobuf-lite message that DelegatingSetter builds: its duration, label and tag
// fields with the setters the builder calls.
public final class BuilderTarget extends ProtoBaseInput {
    public long duration;
    public String label = "";
    public String tag = "";

    // Method 4 (new mutable instance) is the one ProtoBaseMessage asks for when a builder starts.
    @Override
    public Object dispatch(int method) {
        if (method == 4) {
            return new BuilderTarget();
        }
        return super.dispatch(method);
    }

    public void putDuration(long duration) {
        this.duration = duration;
    }

    public void putLabel(String label) {
        this.label = label;
    }

    public void putTag(String tag) {
        this.tag = tag;
    }
}
