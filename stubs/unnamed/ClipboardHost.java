package unnamed;

import java.util.function.Consumer;

import kotlin.Pair;

/**
 * Stand-in for the Compose text-field selection state that the paste job works on (renamed
 * ClipboardHost): its value and editability, where new values go, its clipboard and clipboard
 * target, the text toolbar effect and the input state marked dirty after an edit.
 */
public final class ClipboardHost {
    public static final class InputState {
        public boolean dirty;
    }

    public EditorValue value;
    public boolean editable;
    public Consumer<Object> valueSink;
    public Object clipboard;
    public Object clipboardTarget;
    public TextEffect effect;
    public final InputState inputState = new InputState();

    // A library suspend step before the text is read; nothing is pending here, so it completes at once.
    public Object prepare(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // The selected text with its boxed selection range, or null when nothing is selected.
    public Pair textWithRange() {
        long selection = value.selection;
        int start = RangeUtil.packedOffset(selection);
        int end = Math.max((int) (selection >> 32), (int) selection);
        return start == end ? null : new Pair(value.text.text.substring(start, end), new TextSpan(selection));
    }

    public boolean isEditable() {
        return editable;
    }

    public EditorValue currentValue() {
        return value;
    }

    public void setEffect(TextEffect effect) {
        this.effect = effect;
    }

    // TextFieldValue(text, selection).
    public static EditorValue createValue(TextSource text, long selection) {
        return new EditorValue(text, selection, null);
    }
}
