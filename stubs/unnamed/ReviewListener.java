package unnamed;

/** Stand-in for the Play Core review client the in-app review callback reports to (its service connection holder). */
public interface ReviewListener {
}
