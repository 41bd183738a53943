/*
 * Single-method interface that returns a List for an Integer argument.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {
    List itemsFor(Integer flags);
}
