package unnamed;

/** Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle. */
public interface lp0 {

}
