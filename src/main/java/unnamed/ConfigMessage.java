/*
 * Message type holding a name and a label that both start as empty strings; one shared default
 * instance is registered with the base class when the class loads.
 */
package unnamed;

public final class ConfigMessage extends ProtoBaseInput {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private String name = "";
    private String label = "";

    static {
        ProtoBaseInput.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // Selectors are shifted by one: 1 gives byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance; 2 and any other value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoBuilderTarget(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }
}
