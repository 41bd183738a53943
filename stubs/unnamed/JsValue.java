package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Stand-in for the GMS measurement script interpreter's value interface. The renamed values name
// each of its methods two or three ways (NumberValue: format/isTruthy/getValue/invokeMethod/copy,
// UndefinedValue: typeName/asBoolean/asNumber/callFunction/toPrimitive, LogFunction: asString);
// each value overrides one name per method and the other names fall through to it.
public interface JsValue {
    JsValue UNDEFINED = new UndefinedValue();

    Iterator iterator();

    default String asString() {
        return format();
    }

    default String format() {
        return typeName();
    }

    default String typeName() {
        return format();
    }

    default Boolean isTruthy() {
        return asBoolean();
    }

    default Boolean asBoolean() {
        return isTruthy();
    }

    default Double getValue() {
        return asNumber();
    }

    default Double asNumber() {
        return getValue();
    }

    default JsValue invokeMethod(String name, ExecutionScope scope, ArrayList arguments) {
        return callFunction(name, scope, arguments);
    }

    default JsValue callFunction(String name, ExecutionScope scope, ArrayList arguments) {
        return invokeMethod(name, scope, arguments);
    }

    default JsValue copy() {
        return toPrimitive();
    }

    default JsValue toPrimitive() {
        return copy();
    }
}
