/*
 * Input connection whose commitContent forwards to its delegate connection. When no delegate is
 * set, it returns false, refusing the content instead of throwing.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputContentCommitter extends DelegatingInputConnection {

    public InputContentCommitter(ContentConnection connection, ConnectionCallback callback) {
        super(connection, callback);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ContentConnection delegate = this.delegate;
        if (delegate != null) {
            return delegate.commitContent(inputContentInfo, flags, bundle);
        }
        return false;
    }

}
