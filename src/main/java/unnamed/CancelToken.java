package unnamed;

/**
 * The gate of one language pair's translation preparation (TranslationResourceManager's
 * preparationGates). A cancel is only recorded while the preparation has not finished, and the
 * preparation checks for a cancel before it marks the pair prepared; both under lock, so a pair is
 * either prepared or cancelled, never both.
 */
public final class CancelToken {
    public final Object lock = new Object();
    /** Set once the preparation has marked its pair prepared, or has ended. */
    public boolean finished;
    /** Set by cancelPreparation and close while the preparation had not finished. */
    public boolean cancelRequested;
}
