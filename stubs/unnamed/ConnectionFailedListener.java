package unnamed;

// Stand-in for GMS GoogleApiClient.OnConnectionFailedListener.
public interface ConnectionFailedListener {
}
