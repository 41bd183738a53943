/*
 * Ties an Android ActionMode to one view. Requests reaching a(...) are wrapped in a z9 block and
 * run through dv.s together with the shared queue. Three s9 actions, told apart only by their byte
 * tag, are created once per controller.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionModeController implements x92 {
    public ActionMode actionMode;
    public y9 menuState;
    public Runnable showMenuRunnable;
    public final View view;
    public final Function1 onTextChanged;
    public final rb0 callback;
    public final m71 queue = new m71();
    public final k22 updateLoop;
    public final s9 showAction;
    public final s9 hideAction;

    public ActionModeController(View view, Function1 onTextChanged, rb0 callback) {
        this.view = view;
        this.onTextChanged = onTextChanged;
        this.callback = callback;
        // Tags 0, 1 and 2 pick which behavior each s9 runs. Only tag 0 is handed to the k22 loop;
        // the other two are kept as fields.
        this.updateLoop = new k22(new s9(this, (byte) 0));
        this.showAction = new s9(this, (byte) 1);
        this.hideAction = new s9(this, (byte) 2);
    }

    /**
     * Builds the work for one request and hands it, with the queue, to dv.s under the caller's
     * continuation.
     */
    @Override
    public final Object a(BoundsSource request, l72 continuation) {
        z9 block = new z9(this, request, null, (byte) 0);
        Object suspend = dv.s(new gv(queue, block, null, (byte) 1), continuation);
        // Under the Kotlin suspend convention, the suspension marker is passed back unchanged so
        // the caller suspends; any finished result is replaced by vh2.a.
        return suspend == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? suspend : vh2.a;
    }
}
