package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8-merged lambda class of the text toolbar provider (ActionModeController):
 * kind 0 is the state observer's executor, which runs the change command; kind 1 (menu data
 * changed) invalidates the action mode's menu; kind 2 (position changed) its content rect.
 */
public final class s9 implements Function1 {
    public final ActionModeController owner;
    public final byte kind;

    public s9(ActionModeController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((Function0) arg).invoke();
                break;
            case 1:
                if (owner.actionMode != null) {
                    owner.actionMode.invalidate();
                }
                break;
            default:
                if (owner.actionMode != null) {
                    owner.actionMode.invalidateContentRect();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
