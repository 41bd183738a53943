package unnamed;

import java.util.List;

/** Stand-in for EmojiCompat's ListenerDispatcher: tells each callback the load state on the main thread. */
public final class h40 implements Runnable {
    public final List callbacks;
    public final int loadState;

    public h40(List callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            ((bx) callback).state.value = loadState == 1;
        }
    }
}
