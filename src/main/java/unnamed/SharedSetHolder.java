/*
 * Exposes one static, insertion-ordered set that every user of the class shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SharedSetHolder {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
