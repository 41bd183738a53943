package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** Stand-in for DataStore FileStorage's default coordinatorProducer lambda: a single-process coordinator for the file. */
public final class SharedLambdas implements Function1 {
    public static final SharedLambdas DEFAULT_CALLBACK = new SharedLambdas();

    @Override
    public Object invoke(Object file) {
        try {
            return new ProcessCoordinator(((File) file).getCanonicalFile().getAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
