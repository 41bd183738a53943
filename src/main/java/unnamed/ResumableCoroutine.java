/*
 * Holds the suspended state of a Fetcher.fetch call. On resume it stores the delivered value and
 * calls owner.fetch again, passing itself, so the call continues from its saved state.
 */
package unnamed;

public final class ResumableCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object data;
   public final Fetcher owner;
   public Fetcher result;
   public int label;

   public ResumableCoroutine(Fetcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.data = value;
      // The sign bit marks this continuation as being resumed.
      this.state |= -2147483648;
      return this.owner.fetch(this);
   }
}
