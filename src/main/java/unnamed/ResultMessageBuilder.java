/*
 * Builder type for a proto message that passes its message straight to ProtoBaseMessage.
 */
package unnamed;

public final class ResultMessageBuilder extends ProtoBaseMessage {

    public ResultMessageBuilder(ProtoBaseInput messageLite) {
        super(messageLite);
    }
}
