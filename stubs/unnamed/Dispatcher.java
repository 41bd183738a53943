package unnamed;

// Stand-in for the main-looper dispatcher MainDispatcherHolder holds (an R8-merged class picked by kind);
// no first-commit file calls a member of it.
public final class Dispatcher {
    public final byte kind;

    public Dispatcher(byte kind) {
        this.kind = kind;
    }
}
