/*
 * RememberEntry subclass that only passes its owner and index to the base.
 */
package unnamed;

public final class BoundedIntSource extends RememberEntry {

   public BoundedIntSource(EntryOwner owner, int index) {
      super(owner, index);
   }
}
