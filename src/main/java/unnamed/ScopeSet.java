/*
 * Stores a set of scope entries joined into one space-separated string, together with a policy
 * holder. The order follows the set's iterator, so the string is stable only if the set keeps an
 * order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ScopeSet {

   public final TypedHolder policy;
   public final String scopes;


   public ScopeSet(Set<ScopeEntry> scopes2, TypedHolder policy2) {
      String joined = joinScopes(scopes2);
      this.scopes = joined;
      this.policy = policy2;
   }

   // Entries are written as "group/name", separated by spaces
   public static String joinScopes(Set<ScopeEntry> entries) {
      StringBuilder stringList = new StringBuilder();
      Iterator<ScopeEntry> iterator = entries.iterator();

      while(iterator.hasNext()) {
         ScopeEntry scopeEntry = iterator.next();
         stringList.append(scopeEntry.group).append('/').append(scopeEntry.name);
         // A separator goes only between entries, so there is no trailing space. An empty set
         // gives an empty string, and entries a/x and b/y give "a/x b/y".
         if (iterator.hasNext()) {
            stringList.append(' ');
         }
      }

      return stringList.toString();
   }

}
