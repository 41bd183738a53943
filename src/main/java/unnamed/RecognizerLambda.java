package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * R8-merged lambda class; the tag says which body runs. Tag 10 is AppLogger.snapshotLogs's task,
 * run on the log writer's thread after every entry queued before it: it reads the app log files
 * and hands their files (LogFile: name and bytes), or the failure, to the waiting caller. (The SenseVoice recognizer
 * creation body of this class is left out: SenseVoiceEngine creates that recogniser.)
 */
public final class RecognizerLambda implements Thunk {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public RecognizerLambda(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object run() {
        AtomicReference ref = (AtomicReference) first;
        AppLogWriter writer = (AppLogWriter) second;
        CountDownLatch latch = (CountDownLatch) third;
        Object result;
        try {
            result = LogFile.readAll(writer.directory);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        ref.set(new LogSnapshot(result));
        // The caller waits on the latch, so it is counted down whatever happened.
        latch.countDown();
        return kotlin.Unit.INSTANCE;
    }
}
