/*
 * Toggle that holds one observable state cell, starting as false.
 */
package unnamed;

public final class FlagHolder implements Toggle {

   public final StateCell flag = StateFactory.create(Boolean.FALSE);


   public FlagHolder() {}
}
