package unnamed;

// Stand-in for the Firebase measurement batch set AnalyticsTask passes on to its upload callback.
public final class BatchSet {
}
