/*
 * Message type with a boolean, a bit field, a list and a text field, backed by one default
 * instance that is registered with ProtoBaseInput when the class loads. dynamicMethod answers
 * numbered requests with schema info, a new instance, a builder target or the default instance.
 * getText is its only accessor.
 */
package unnamed;

public final class ProtoStringMessage extends ProtoBaseInput {

    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private boolean active;
    private int bitField;
    private ProtoList items;
    private String text;

    static {

        ProtoBaseInput.registerDefault(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoStringMessage() {

        // text and items start non-null, as a string and the shared ProtoEmptyList.EMPTY, so a
        // fresh message never holds null in either.
        this.text = "";
        this.items = ProtoEmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {

        // The code is shifted down by one. dynamicMethod(4) hits case 3 and returns a new
        // instance, while dynamicMethod(2) and any unlisted code reach the default and throw.
        switch (i - 1) {

            case 0:
                return (byte) 1;
            case 2:

                return new ProtoInfo(DEFAULT_INSTANCE,
                    "", 
                    new Object[]{
                        "", 
                        "", 
                        "", 
                        FieldType.class, 
                        ""
                    });
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new ProtoBuilderTarget(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }
}
