package unnamed;

import android.view.inputmethod.InputConnection;

// Stand-in for the InputConnection a Compose text input wraps (renamed).
public interface ContentConnection extends InputConnection {
}
