package unnamed;

// Stand-in for a Compose marker interface (renamed); implementers add no members.
public interface ComposeStub {
}
