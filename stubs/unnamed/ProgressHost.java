// Stand-in for a GMS ListenerHolder-style host: the handler listeners run on and the receivers registered by key.
package unnamed;

import android.os.Handler;
import java.util.Map;

public final class ProgressHost {
    public final Handler handler;
    public final Map<ProgressKey, ProgressReceiver> receivers;

    public ProgressHost(Handler handler, Map<ProgressKey, ProgressReceiver> receivers) {
        this.handler = handler;
        this.receivers = receivers;
    }
}
