/*
 * A builder over a TextFieldMessage held in instance: getText reads it directly, while setText
 * calls copyOnWrite before changing it.
 */
package unnamed;

public final class TextFieldBuilder extends ProtoBaseMessage {
    public final String getText() {
        return ((TextFieldMessage) this.instance).getText();
    }

    public final void setText(String text) {
        this.copyOnWrite();
        TextFieldMessage textFieldMessage = (TextFieldMessage) this.instance;
        textFieldMessage.setText(text);
    }

    public TextFieldBuilder(ProtoBaseInput message) {
        super(message);
    }
}
