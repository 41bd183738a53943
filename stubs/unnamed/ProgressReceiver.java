// Stand-in for a GMS ListenerHolder.Notifier-style receiver of forwarded events.
package unnamed;

public interface ProgressReceiver {
    void deliver(ProgressEvent2 event);
}
