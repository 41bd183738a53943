package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for protobuf-lite GeneratedMessageLite. The renamed messages name its dynamicMethod three
// ways (dispatch, dynamicMethod, newMessage) and each overrides one: calls fall through to the
// overridden one. Method numbers are MethodToInvoke ordinals + 1 (3 message info, 4 new mutable
// instance, 5 new builder, 6 default instance). The messages' layouts are hidden, and the
// stand-in has no schema runtime, so serialization is not available.
public abstract class ProtoBaseInput extends SerializableMessage {
    private static final Map<Class<?>, ProtoBaseInput> DEFAULTS = new ConcurrentHashMap<>();

    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return newMessage(method);
    }

    public Object newMessage(int method) {
        throw new UnsupportedOperationException("dynamicMethod " + method);
    }

    public final Object runMethod(int method) {
        return dispatch(method);
    }

    public final ProtoBaseMessage createBuilder() {
        return (ProtoBaseMessage) dispatch(5);
    }

    public static void registerDefaultInstance(Class<?> type, ProtoBaseInput instance) {
        DEFAULTS.put(type, instance);
    }

    public static void registerDefault(Class<?> type, ProtoBaseInput instance) {
        DEFAULTS.put(type, instance);
    }

    // Loading the class runs its static block, which registers the default instance.
    public static ProtoBaseInput defaultInstanceOf(Class<?> type) {
        ProtoBaseInput instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    @Override
    public int computeSize(SerializationSchema schema) {
        throw new UnsupportedOperationException("protobuf schema runtime");
    }

    public int getSerializedSize() {
        return computeSize(null);
    }

    public void writeTo(ProtoBaseOutput output) throws java.io.IOException {
        throw new UnsupportedOperationException("protobuf schema runtime");
    }
}
