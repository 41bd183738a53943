/*
 * Builder type for a proto message that passes its message straight to ProtoBaseMessage.
 */
package unnamed;

public final class SessionMessageBuilder extends ProtoBaseMessage {

    public SessionMessageBuilder(ProtoBaseInput messageLite) {
        super(messageLite);
    }
}
