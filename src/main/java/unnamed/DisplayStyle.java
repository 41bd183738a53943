package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

/**
 * The screen's host as the primary control sees it: the activity from which a start asks for the
 * microphone permission.
 */
public final class DisplayStyle {
    public final Activity activity;
    /** The RequestMultiplePermissions contract, merged into ModelStoreFiles (its parsePermissionResult); the kind is not read. */
    public final ModelStoreFiles permissionContract = new ModelStoreFiles((byte) 16);

    public DisplayStyle(Activity activity) {
        this.activity = activity;
    }

    /** Asks for RECORD_AUDIO at Start: a grant goes on to start the run, a refusal shows the denied text. */
    public void requestMicrophone(TranslationSessionViewModel viewModel, Context context) {
        int code = ((BaseActivity) activity).registerForActivityResult(permissionContract, granted -> {
            if (Boolean.TRUE.equals(granted)) {
                viewModel.startOrStop(context);
            } else {
                viewModel.microphoneDenied();
            }
            return kotlin.Unit.INSTANCE;
        });
        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, code);
    }
}
