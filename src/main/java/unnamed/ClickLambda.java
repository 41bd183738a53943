package unnamed;

import kotlin.jvm.functions.Function0;

/** The click of the speech settings' dropdown box's button (ContentLambda2 kind 2, tag 1): closes the open dropdown. */
public final class ClickLambda implements Function0 {
    public final SettingState state;
    public final byte tag;

    public ClickLambda(SettingState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.expanded.setValue(-1);
        return kotlin.Unit.INSTANCE;
    }
}
