package unnamed;

// Stand-in for the Firebase measurement SDK object that owns the client AnalyticsTask calls.
public final class AnalyticsOwner {
    public MeasurementClient client;

    public AnalyticsOwner(MeasurementClient client) {
        this.client = client;
    }
}
