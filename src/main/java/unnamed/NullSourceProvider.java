/*
 * Shared stateless provider whose provide always returns the empty coroutine context. DEFAULT is
 * its single instance here.
 */
package unnamed;

public final class NullSourceProvider implements ObjectProvider {

    public static final NullSourceProvider DEFAULT;

    static {
        DEFAULT = new NullSourceProvider();
    }

    @Override
    public kotlin.coroutines.CoroutineContext provide() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
