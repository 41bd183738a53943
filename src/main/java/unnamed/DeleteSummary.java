package unnamed;

/** What deleting all saved documents of a pane did: how many were deleted and how many could not be. */
public final class DeleteSummary {
    public final int count;
    public final int failed;

    public DeleteSummary(int count, int failed) {
        this.count = count;
        this.failed = failed;
    }
}
