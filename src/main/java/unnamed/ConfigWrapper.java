/*
 * ProtoBaseMessage subclass that adds nothing beyond being built from its input.
 */
package unnamed;

public final class ConfigWrapper extends ProtoBaseMessage {

   public ConfigWrapper(ProtoBaseInput input) {
      super(input);
   }
}
