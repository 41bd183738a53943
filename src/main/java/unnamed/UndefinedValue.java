/*
 * JsValue for undefined: it is false as a boolean, NaN as a number and typed "undefined", and any
 * function call throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The JavaScript undefined value.
 */
public final class UndefinedValue implements JsValue {
    @Override
    public Boolean asBoolean() {
        return false;
    }

    @Override
    public JsValue callFunction(String name, ExecutionScope scope, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof UndefinedValue;
    }

    @Override
    public Iterator iterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public String typeName() {
        return "undefined";
    }

    @Override
    public JsValue toPrimitive() {
        // Returns the shared JsValue.UNDEFINED constant, not this instance.
        return JsValue.UNDEFINED;
    }
}
