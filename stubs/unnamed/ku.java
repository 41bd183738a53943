package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope as R8 left it (obfuscated ku); only passed on here.
public interface ku {
}
