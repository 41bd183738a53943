package unnamed;

// Stand-in for the entry type an InputSession lists; no first-commit file calls a member of it.
public interface EntryInfo {
}
