package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

// Stand-in for Compose's NullableInputConnectionWrapper (renamed): forwards every call to its delegate.
public class DelegatingInputConnection extends InputConnectionWrapper {
    public ContentConnection delegate;
    public final ConnectionCallback callback;

    public DelegatingInputConnection(ContentConnection delegate, ConnectionCallback callback) {
        super(delegate, false);
        this.delegate = delegate;
        this.callback = callback;
    }
}
