// Stand-in for the merged Runnable that GMS-style listeners post to their handler; kind 5 hands the event to MicrophoneFrameQueue.dispatch.
package unnamed;

public final class ProgressTask implements Runnable {
    public final Object target;
    public final Object event;
    public final int kind;

    public ProgressTask(Object target, Object event, int kind, boolean flag) {
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((MicrophoneFrameQueue) target).dispatch((ProgressEvent2) event);
        }
    }
}
