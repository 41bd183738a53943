/*
 * Supplies message schema info when kind is 0, and only for classes that derive from
 * ProtoBaseInput. For any other kind, isSupported reports false and messageInfoFor throws
 * IllegalStateException, so callers can check isSupported first.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoFactory {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2((byte) 0);
    public final byte kind;

    public MessageInfoFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class messageData) {
        MessageSchemaInfo result;

        byte kind = this.kind;

        switch (kind) {
            case 0:
                // Info for ProtoBaseInput subclasses comes from their default instance via
                // runMethod(3).
                if (ProtoBaseInput.class.isAssignableFrom(messageData)) {
                    // asSubclass narrows the class so that defaultInstanceOf accepts it, and the
                    // check just above guarantees this cast succeeds.
                    Class maybeEntryClass = messageData.asSubclass(ProtoBaseInput.class);

                    try {
                        Object baseMessageInfo = ProtoBaseInput.defaultInstanceOf(maybeEntryClass).runMethod(3);
                        result = (MessageSchemaInfo) baseMessageInfo;
                    } catch (Exception e) {
                        // Any failure while fetching the default instance or its info is rethrown
                        // as RuntimeException naming the class, with the original exception kept
                        // as the cause.
                        throw new RuntimeException("Unable to get message info for ".concat(
                            messageData.getName()), e);
                    }

                } else {
                    String message = "Unsupported message type: ".concat(messageData.getName());

                    // Unsupported classes are reported through Logger2.unsupported, and if that
                    // call returns, the result is null.
                    Logger2.unsupported(message);

                    result = null;
                }
                break;
            default:
                // Only kind 0 is meant to produce info, and INSTANCE uses kind 0.
                throw new IllegalStateException("This should never be called.");
        }

        return result;
    }

    @Override
    public final boolean isSupported(Class messageData) {
        switch (kind) {
            case 0:
                return ProtoBaseInput.class.isAssignableFrom(messageData);
            default:
                return false;
        }
    }
}
