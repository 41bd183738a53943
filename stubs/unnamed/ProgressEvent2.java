// Stand-in for the event type of a handler-posted listener (GMS ListenerHolder style) that MicrophoneFrameQueue's second role forwards.
package unnamed;

public class ProgressEvent2 {
}
