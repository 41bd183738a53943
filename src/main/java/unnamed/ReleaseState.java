package unnamed;

/**
 * Declaration order fixes each constant's ordinal and its compareTo order.
 */
public enum ReleaseState {
   ACTIVE,
   RELEASING,
   RELEASED,
   RELEASE_UNKNOWN;

   private ReleaseState() {
   }
}
