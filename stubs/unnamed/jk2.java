package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for androidx.lifecycle.ViewModel: its coroutine scope, cancelled when the store clears it. */
public abstract class jk2 {
    public ViewModelScope viewModelScope;

    /** The viewModelScope: a SupervisorJob on the main dispatcher, made on first use. */
    public synchronized ViewModelScope scope() {
        if (viewModelScope == null) {
            viewModelScope = new ViewModelScope(SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
        }
        return viewModelScope;
    }

    protected void onCleared() {
    }

    /** What ViewModelStore.clear does to each view model: cancel its scope, then onCleared. */
    public final void clear() {
        if (viewModelScope != null) {
            CoroutineScopeKt.cancel(viewModelScope, null);
        }
        onCleared();
    }
}
