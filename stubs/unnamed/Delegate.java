package unnamed;

// Stand-in for the library interface AbstractDelegate implements; no first-commit file calls a member of it.
public interface Delegate {
}
