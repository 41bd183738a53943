package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a Compose object that owns a coroutine scope, cancelled when it is forgotten. */
public final class ScopedData2 {
    public CoroutineScope scope;
}
