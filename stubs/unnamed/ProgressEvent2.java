package unnamed;

// Stand-in for the GMS ListenerHolder-style progress event handed to ProgressListener2.onProgress.
public final class ProgressEvent2 {
}
