package unnamed;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResultContract: parses an activity result. */
public interface ResultHandler {
    Object parsePermissionResult(int resultCode, Intent intent);
}
