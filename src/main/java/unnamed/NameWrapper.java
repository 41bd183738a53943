/*
 * ProtoBaseMessage that reads its name from the NamedTarget behind target.
 */
package unnamed;

public final class NameWrapper extends ProtoBaseMessage {

   public final String getName() {
      return ((NamedTarget) this.target).name();
   }

   public NameWrapper(ProtoBaseInput input) {
      super(input);
   }
}
