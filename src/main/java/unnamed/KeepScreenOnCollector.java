/*
 * Collects operation states from a flow and keeps the activity's screen on while the state is
 * RUNNING, clearing the flag for any other state. Equality and hashing both go through a function
 * reference to the activity's updateKeepScreenOn. As a result, two collectors compare equal
 * exactly when those references are equal, and another FlowCollector that is also a ValueProvider
 * can match as well.
 */
package unnamed;

import android.app.Activity;

import com.brirobex.livoce.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeepScreenOnCollector implements FlowCollector, ValueProvider {

   public final MainActivity activity;

   public KeepScreenOnCollector(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof FlowCollector && other instanceof ValueProvider) {
         same = this.asFunctionReference().equals(((ValueProvider) other).asFunctionReference());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final ValueHolder asFunctionReference() {
      // A new reference is built on every call, so equals and hashCode depend on the reference's
      // value equality, not its identity.
      return new UpdateFunctionRef(2, this.activity, MainActivity.class, "updateKeepScreenOn", "updateKeepScreenOn(Lcom/example/livoce/ui/main/TopLevelOperationState;)V", 4);
   }

   @Override
   public final int hashCode() {
      return this.asFunctionReference().hashCode();
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value that is not an OperationState fails this cast.
      OperationState state = (OperationState) value;
      int initialState = 0; // R8 read MainActivity's Compose $stable field here, which MainActivity.java lacks
      Activity activity = this.activity;
      // Keep the screen on only while an operation is running
      if (state == OperationState.RUNNING) {
         // 128 is the Android window flag FLAG_KEEP_SCREEN_ON.
         activity.getWindow().addFlags(128);
      } else {
         activity.getWindow().clearFlags(128);
      }

      return Unit.INSTANCE;
   }
}
