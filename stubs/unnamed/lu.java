package unnamed;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons. */
public enum lu {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
