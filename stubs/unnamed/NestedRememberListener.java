package unnamed;

/** Stand-in for Compose's pausable-composition RememberObserver that holds the holders remembered inside it. */
public interface NestedRememberListener extends RememberListener {
    ObjectArrayList getNestedRemembers();
}
