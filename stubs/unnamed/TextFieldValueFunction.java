package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8-merged lambda class of BasicTextField(String); tag 1 is its onValueChange
 * for the inner TextFieldValue: the new value is stored, and the caller's String callback runs
 * only when the text differs from the last text seen.
 */
public final class TextFieldValueFunction implements Function1 {
    public final Function1 onValueChange;
    public final MutableCell valueState;
    public final MutableCell lastText;
    public final byte tag;

    public TextFieldValueFunction(Function1 onValueChange, MutableCell valueState, MutableCell lastText, byte tag) {
        this.onValueChange = onValueChange;
        this.valueState = valueState;
        this.lastText = lastText;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object newValue) {
        EditorValue value = (EditorValue) newValue;
        valueState.setValue(value);
        String text = value.text.text;
        boolean changed = !text.equals(lastText.getValue());
        lastText.setValue(text);
        if (changed) {
            onValueChange.invoke(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
