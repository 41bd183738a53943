package unnamed;

// Stand-in for GMS ClientSettings as SignInServiceClient reads it (batchIdCounter = client session
// id, connectivity = real client package name). SignInServiceClient named it ResourceInstaller,
// which is the app's own resource installer elsewhere.
public final class ClientSettings {
    public final Object batchIdCounter;
    public final Object connectivity;

    public ClientSettings(Object batchIdCounter, Object connectivity) {
        this.batchIdCounter = batchIdCounter;
        this.connectivity = connectivity;
    }
}
