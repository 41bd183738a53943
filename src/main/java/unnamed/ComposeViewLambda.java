/*
 * One-argument lambda whose mode byte selects what it does with the g5 owner: mode 0 forwards a
 * direction to the focus owner, mode 1 runs or posts an action, and any other mode builds a u8.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class ComposeViewLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte mode;
    public final g5 owner;

    public ComposeViewLambda(g5 androidOwner, byte b) {
        super(1);
        this.mode = b;
        this.owner = androidOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        g5 androidOwner = this.owner;
        switch (b) {
            case 0:
                int direction = ((n90) obj).a;
                ((x90) androidOwner.getFocusOwner()).g(direction, false);
                return unit;
            case 1:
                rb0 action = (rb0) obj;
                androidOwner.getUncaughtExceptionHandler$ui();
                Handler handler = androidOwner.getHandler();
                // Run right away on the handler's thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    // If the owner has no handler and the calling thread has no looper, both sides
                    // are null and the action still runs inline.
                    action.a();
                } else {
                    Handler handler2 = androidOwner.getHandler();
                    // With no handler at this point, the action is neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new p2(action, (byte) 1));
                    }
                }
                return unit;
            default:
                // Any mode other than 0 or 1 lands here.
                ku coroutineScope = (ku) obj;
                return new u8(androidOwner, androidOwner.getTextInputService(), coroutineScope);
        }
    }
}
