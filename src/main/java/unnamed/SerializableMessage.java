/*
 * Serializes a message into an exact-size byte array; toByteArray casts this to ProtoBaseInput, so
 * subclasses must implement it.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage {
    protected int memoizedSize;

    public final byte[] toByteArray() {
        try {
            int serializedSize = ((ProtoBaseInput) this).getSerializedSize();
            byte[] bArr = new byte[serializedSize];
            ProtoBaseOutput protoBaseOutput = new ProtoBaseOutput(serializedSize, bArr);
            ((ProtoBaseInput) this).writeTo(protoBaseOutput);
            // A gap between the computed size and the writer's final position means
            // getSerializedSize and writeTo disagree, so the array is rejected instead of returned
            // partly unfilled.
            if ((serializedSize - protoBaseOutput.position) == 0) {
                return bArr;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            String simpleName = getClass().getName();
            throw new RuntimeException("Serializing " + simpleName + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    public abstract int computeSize(SerializationSchema schema);
}
