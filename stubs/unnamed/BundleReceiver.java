package unnamed;

import android.os.Bundle;

/** Stand-in for the GMS measurement result receiver (zzdb): takes the service's answer, null when the call could not be made. */
public interface BundleReceiver {
    void receive(Bundle bundle);
}
