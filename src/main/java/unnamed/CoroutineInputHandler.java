/*
 * Pointer input handler that runs one of three suspending routines, chosen by the variant byte.
 * Each branch casts the two stored objects to the types that routine needs. Variant 0 runs an
 * ActionTask, variant 1 collects samples through a callback, and any other variant runs a
 * LayoutWorker in the scope's context. Each branch passes the suspension marker through unchanged
 * so the coroutine can resume later, and returns Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineInputHandler implements PointerInputEventHandler {

   /**
    * first and second mean different things in each variant, so callers must match them to that
    * variant's casts.
    */
   public final Object first;
   public final Object second;
   public final byte variant;


   public CoroutineInputHandler(Object first, Object second, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      switch (variant) {
      case 0: {
    	  Object result = AppHelpers.executeSuspending(new ActionTask(scope, (ActionCallback) this.first, (CallbackArgument) this.second, null), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      case 1: {
          Object result = Checks.collect(scope, (SampleSource) this.first, (SampleCallback) this.second, continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      default: {
    	  Object result = AppHelpers.invokeInContext(scope, new LayoutWorker((TextLayout) this.first, (MapActionLambda) this.second, null, (byte) 2), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      }
   }
}
