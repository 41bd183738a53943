package unnamed;

import android.os.Handler;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView (obfuscated g5), a View; callers cast to it. */
public interface g5 {
    Object getFocusOwner();

    Object getUncaughtExceptionHandler$ui();

    Handler getHandler();

    Object getTextInputService();

    di1 getPlacementScope();
}
