/*
 * Builds, once at class load, the list of coroutine exception handlers, fixed here to one
 * BuiltInService, by draining a wrapped sequence over its iterator; a creation failure becomes
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new BuiltInService()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = kotlin.sequences.SequencesKt.toList(new OnceSequence(new IteratorSequence(it, (byte) 3)));
    }
}
