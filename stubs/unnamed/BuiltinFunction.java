package unnamed;

import java.util.List;

// Stand-in for the GMS measurement script interpreter's built-in function base: a named function
// evaluated over its argument values in a scope.
public abstract class BuiltinFunction {
    public final String name;

    protected BuiltinFunction(String name) {
        this.name = name;
    }

    public abstract JsValue evaluate(ExecutionScope context, List args);
}
