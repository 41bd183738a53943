package unnamed;

/** Stand-in for Compose's composition reference as TaskRunner kind 5 reads it. */
public final class CompositionRef {
    public SlotOwner composition;
}
