package unnamed;

import kotlin.reflect.KProperty;

/** Stand-in for SemanticsPropertiesKt.$$delegatedProperties, the property handles of the semantics delegates; callers only index it. */
public final class SemanticsDelegates {
    private SemanticsDelegates() {
    }

    public static final KProperty[] properties = new KProperty[26];
}
