package unnamed;

// Stand-in for the library interface AbstractNodeBase implements; no first-commit file calls a member of it.
public interface ModelContract {
}
