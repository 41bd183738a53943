package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope as R8 left it (obfuscated ku); g is its coroutineContext.
public interface ku {
    kotlin.coroutines.CoroutineContext g();
}
