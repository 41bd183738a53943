package unnamed;

/** Stand-in for kotlinx.coroutines.Dispatchers.Default under the merged name the code uses. */
public final class BackgroundDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher instance = INSTANCE;

    private BackgroundDispatcher() {
    }
}
