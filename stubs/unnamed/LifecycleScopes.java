package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.lifecycle's lifecycleScope: the activity's scope, cancelled when it is destroyed. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope scopeOf(BaseActivity activity) {
        return activity.lifecycleScope();
    }
}
