/*
 * ProtoBaseMessage setters that each call checkWritable before forwarding the value to the
 * BuilderTarget behind target, so the check runs before any value reaches the target.
 */
package unnamed;

public final class DelegatingSetter extends ProtoBaseMessage {

   public final void setDuration(long duration) {
      this.checkWritable();
      ((BuilderTarget) this.target).putDuration(duration);
   }

   public final void setLabel(String label) {
      this.checkWritable();
      ((BuilderTarget) this.target).putLabel(label);
   }

   public final void setTag(String tag) {
      this.checkWritable();
      ((BuilderTarget) this.target).putTag(tag);
   }

   public DelegatingSetter(ProtoBaseInput input) {
      super(input);
   }
}
