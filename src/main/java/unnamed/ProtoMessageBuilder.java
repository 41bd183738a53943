/*
 * Message type that only passes its ProtoBaseInput to the ProtoBaseMessage constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBaseMessage {

    public ProtoMessageBuilder(ProtoBaseInput protoBaseInput) {
        super(protoBaseInput);
    }

}
