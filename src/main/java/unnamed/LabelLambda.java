package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The semantics block of the speech settings' dropdown box (ContentLambda2 kind 2, tag 1): it
 * tells whether one of the sheet's dropdowns is open.
 */
public final class LabelLambda implements Function1 {
    public final SettingState state;
    public final byte tag;

    public LabelLambda(SettingState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object properties) {
        ((Map) properties).put("expanded", !Integer.valueOf(-1).equals(state.expanded.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
