/*
 * Checks that a KeyedValueRegistry built from restored values hands out a key's values once each,
 * in list order, then null, and that its toMap afterwards has nothing left to save.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class KeyedValueRegistryTest {
    @Test
    public void eachRestoredValueIsHandedOutOnceAndThenNoLongerSaved() {
        KeyedValueRegistry registry = new KeyedValueRegistry(
                Collections.singletonMap("scroll", Arrays.asList(7, 9)), value -> true);

        assertEquals(7, registry.next("scroll"));
        assertEquals(9, registry.next("scroll"));
        assertNull(registry.next("scroll"));
        assertEquals(Collections.emptyMap(), (Map<?, ?>) registry.toMap());
    }
}
