package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Stand-in for the GMS measurement script interpreter's string value (what NumberValue.toString gives).
public final class StringValue implements JsValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String format() {
        return value;
    }

    // The empty string is falsy, as in JavaScript.
    @Override
    public Boolean isTruthy() {
        return !value.isEmpty();
    }

    // JavaScript ToNumber: blank is 0, text that is not a number is NaN.
    @Override
    public Double getValue() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Iterator iterator() {
        return value.chars().mapToObj(c -> (JsValue) new StringValue(String.valueOf((char) c))).iterator();
    }

    @Override
    public JsValue invokeMethod(String name, ExecutionScope scope, ArrayList arguments) {
        throw new IllegalArgumentException(value + "." + name + " is not a function.");
    }

    @Override
    public JsValue copy() {
        return new StringValue(value);
    }
}
