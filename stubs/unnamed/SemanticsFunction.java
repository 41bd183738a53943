package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material Icon's semantics block (tag 1): the icon's content description and the
 * Image role, set on the properties ModifierFunctions.semantics collects.
 */
public final class SemanticsFunction implements Function1 {
    public final String description;
    public final byte tag;

    public SemanticsFunction(String description, byte tag) {
        this.description = description;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        Map<String, Object> properties = (Map<String, Object>) receiver;
        properties.put("contentDescription", description);
        properties.put("role", "Image");
        return kotlin.Unit.INSTANCE;
    }
}
