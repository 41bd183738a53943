package unnamed;

// Stand-in for the accessor an InputSession is updated through; no first-commit file calls a member of it.
public interface SessionAccessor {
}
