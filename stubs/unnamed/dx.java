// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated as dx): n = the IO dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class dx {
    public static final CoroutineDispatcher n = Dispatchers.getIO();
}
