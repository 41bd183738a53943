package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's ComposeView: a real ViewGroup that, once attached to a window (or at
 * setContent when already attached), runs its content on the stand-in Composer. The states the
 * content reads are watched; a change posts one new composition on the main looper. Effects run
 * in the view's scope, cancelled when it is detached. Nothing is measured or drawn.
 */
public final class ComposeHostView extends ViewGroup {
    public final Composer composer = new Composer();
    public Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<SnapshotState> watched = new HashSet<>();
    private final Runnable invalidate = this::scheduleRecomposition;
    private boolean pending;
    private CoroutineScope scope;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        for (SnapshotState state : watched) {
            state.observers.remove(invalidate);
        }
        watched.clear();
    }

    private void scheduleRecomposition() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        handler.post(() -> {
            synchronized (this) {
                pending = false;
            }
            if (isAttachedToWindow()) {
                compose();
            }
        });
    }

    private void compose() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatcher.INSTANCE));
        }
        composer.effectScope = scope;
        // What the Android host provides to its content: LocalContext and LocalConfiguration.
        composer.provided.put(AndroidLocals.CONTEXT, getContext());
        composer.provided.put(ComposeCompositionLocals.localConfiguration, getContext().getResources().getConfiguration());
        Set<SnapshotState> read = SnapshotState.observeReads(() -> {
            composer.beginComposition();
            content.invoke(composer, 1);
        });
        for (SnapshotState state : read) {
            if (watched.add(state)) {
                state.observers.add(invalidate);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
