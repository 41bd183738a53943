/*
 * Proto message with text and previous string fields, both starting empty, whose default instance
 * is registered when the class loads. dispatch answers the base class by request type: 1 gives
 * byte 1, 3 the message info, 4 a new message, 5 a builder and 6 the default instance. Any other
 * type throws a NullPointerException through throw null.
 */
package unnamed;

public final class TextResultMessage extends ProtoBaseInput {
    private static final TextResultMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text = "";
    private String previous = "";

    static {
        TextResultMessage textResultMessage = new TextResultMessage();
        DEFAULT_INSTANCE = textResultMessage;
        ProtoBaseInput.registerDefaultInstance(TextResultMessage.class, textResultMessage);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Object dispatch(int type) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextResultMessage();
            case 4:
                return new ProtoBuilderTarget(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
