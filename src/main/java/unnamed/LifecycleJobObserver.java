/*
 * Ties a coroutine context's job to a lifecycle. The job is cancelled at construction if the
 * lifecycle is already DESTROYED. Otherwise it is cancelled on the first state change seen at or
 * before DESTROYED in LifecycleState's order, and the observer then removes itself.
 */
package unnamed;

public final class LifecycleJobObserver implements EventSource, ObjectProvider {

   public final EventResponse lifecycle;
   public final kotlin.coroutines.CoroutineContext pipelineStateFlow;

   public LifecycleJobObserver(EventResponse lifecycle, kotlin.coroutines.CoroutineContext context) {
      this.lifecycle = lifecycle;
      this.pipelineStateFlow = context;
      if (lifecycle.state == LifecycleState.DESTROYED) {
         Checks.cancelJob(context, null);
      }

   }

   @Override
   public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
      EventResponse lifecycle = this.lifecycle;
      // compareTo follows enum declaration order, so any state declared before DESTROYED also
      // triggers cancellation.
      if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         Checks.cancelJob(this.pipelineStateFlow, null);
      }

   }

   @Override
   public final kotlin.coroutines.CoroutineContext provide() {
      return this.pipelineStateFlow;
   }
}
