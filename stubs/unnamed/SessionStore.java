package unnamed;

// Stand-in for the library object an InputSession binds to (InputSession names it ModelStore, the
// app's model store in other files); no first-commit file calls a member of it.
public interface SessionStore {
}
