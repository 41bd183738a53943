/*
 * Continuation for GipformerSttEngine.transcribe: resuming stores the result and calls transcribe
 * again with this object, which carries the label it resumes from.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GipformerSttEngine engine;

   public DelegatingContinuation(GipformerSttEngine engine, ContinuationImpl completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      label |= Integer.MIN_VALUE;
      // transcribe reads result and label back from this object.
      return this.engine.transcribe(this);
   }
}
