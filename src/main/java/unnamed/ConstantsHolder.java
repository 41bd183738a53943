/*
 * Publishes a zero constant and constructs one ZeroMarker when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int zero;

   static {
      zero = 0;
      new ZeroMarker(0);
   }
}
