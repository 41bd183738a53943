package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A speech segmentation dropdown's or switch's change (ContentLambda2 kind 7): tag 0 segment,
 * 1 sensitivity, 2 pause, 3 no-speech stop, 4 debug. The draft takes the edit and the open
 * dropdown closes; nothing is stored before Apply.
 */
public final class SettingChangeLambda implements Function1 {
    public final SettingsEditor editor;
    public final SettingState state;
    public final byte tag;

    public SettingChangeLambda(SettingsEditor editor, SettingState state, byte tag) {
        this.editor = editor;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(editor.edit((AdvancedSettings) state.getValue(), tag, value));
        state.expanded.setValue(-1);
        return kotlin.Unit.INSTANCE;
    }
}
