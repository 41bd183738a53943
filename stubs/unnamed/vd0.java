package unnamed;

// Stand-in for GMS GoogleApiClient.ConnectionCallbacks (obfuscated name).
public interface vd0 {
}
