package unnamed;

/** Stand-in for the obfuscated item type ResultContinuation spills across a suspension; callers only hold it. */
public final class sd {
}
