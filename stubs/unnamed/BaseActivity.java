/*
 * Keeps lifecycle state in a plain field and hands permission answers straight to the registered
 * callbacks, with no lifecycle observers behind them.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx.activity.ComponentActivity: a real Activity that owns its lifecycle state,
 * its lifecycleScope (cancelled when destroyed), its ViewModelStore (kept across a configuration
 * change, cleared when finally destroyed), its saved state, and its activity-result registry as far
 * as a permission request goes (a result contract and callback per request code).
 */
public abstract class BaseActivity extends Activity {
    public enum State { INITIALIZED, CREATED, STARTED, RESUMED, DESTROYED }

    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public State lifecycleState = State.INITIALIZED;
    public Bundle savedState = new Bundle();
    private ViewModelStore viewModelStore;
    private CoroutineScope lifecycleScope;
    private final ModelExtras extras = new ModelExtras();
    private final java.util.HashMap<Integer, Object[]> resultCallbacks = new java.util.HashMap<>();
    private int nextRequestCode = 0x10000;

    /** Registers contract and callback; the request code to ask with comes back. */
    public synchronized int registerForActivityResult(ResultHandler contract, kotlin.jvm.functions.Function1 callback) {
        // Request codes count up from 0x10000 here, while the library's registry picks random
        // codes above that base and returns a launcher rather than a code.
        int code = nextRequestCode++;
        resultCallbacks.put(code, new Object[]{contract, callback});
        return code;
    }

    /** The answer goes to the request's contract as an OK result with the grant extras, then to its callback. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry;
        synchronized (this) {
            entry = resultCallbacks.remove(requestCode);
        }
        if (entry == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // The callback runs at once, whatever lifecycleState is, where the library holds results
        // until STARTED.
        android.content.Intent data = new android.content.Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        ((kotlin.jvm.functions.Function1) entry[1]).invoke(((ResultHandler) entry[0]).parsePermissionResult(RESULT_OK, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof ViewModelStore) {
            viewModelStore = (ViewModelStore) retained;
        }
        if (savedInstanceState != null && savedInstanceState.getBundle(SAVED_STATE_KEY) != null) {
            savedState = savedInstanceState.getBundle(SAVED_STATE_KEY);
        }
        lifecycleState = State.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleState = State.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = State.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleState = State.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleState = State.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleState = State.DESTROYED;
        if (lifecycleScope != null) {
            CoroutineScopeKt.cancel(lifecycleScope, null);
        }
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVED_STATE_KEY, savedState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    public ViewModelStore viewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public ModelExtras creationExtras() {
        // Only these two entries are set, nulls included, unlike the library, which adds owner
        // entries and skips absent extras.
        extras.values.put("androidx.lifecycle.ViewModelProvider.APPLICATION_KEY", getApplication());
        extras.values.put("androidx.lifecycle.SavedStateHandlesProvider.DEFAULT_ARGS", getIntent() != null ? getIntent().getExtras() : null);
        return extras;
    }

    public synchronized CoroutineScope lifecycleScope() {
        if (lifecycleScope == null) {
            lifecycleScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
        }
        return lifecycleScope;
    }
}
