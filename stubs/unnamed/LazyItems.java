package unnamed;

/** Stand-in for Compose's LazyListScope as Checks.display hands it to a list's content: items compose at once on its composer, in this scope. */
public final class LazyItems {
    public final Composer composer;

    public LazyItems(Composer composer) {
        this.composer = composer;
    }
}
