package unnamed;

import android.os.IInterface;

// Stand-in for the GMS remote-interface marker BinderWrapper implements (an IInterface).
public interface RemoteInterface extends IInterface {
}
