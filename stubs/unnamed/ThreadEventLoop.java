package unnamed;

// Stand-in for kotlinx.coroutines EventLoop (the per-thread loop ThreadLocalHolder hands out).
public abstract class ThreadEventLoop {
}
