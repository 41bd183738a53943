package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's wrapper around a background executor: runs each task on it. */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
