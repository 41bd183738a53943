package unnamed;

// Stand-in for kotlinx.coroutines BlockingEventLoop: the event loop bound to one thread.
public final class BlockingThreadLoop extends ThreadEventLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
