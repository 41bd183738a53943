package unnamed;

/** Stand-in for the obfuscated library owner whose suspend function h ResultContinuation resumes. */
public interface ia1 {
    Object h(int index, kotlin.coroutines.Continuation continuation);
}
