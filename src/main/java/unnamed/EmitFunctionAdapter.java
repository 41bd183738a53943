/*
 * Kotlin function reference that exposes FlowCollector.emit as a three-argument function taking
 * the collector, the value and the continuation. invoke casts the first and last arguments and
 * returns whatever emit returns, which may be the coroutine suspension marker. INSTANCE is the
 * shared reference.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitFunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {

   public static final EmitFunctionAdapter INSTANCE = new EmitFunctionAdapter(3, kotlinx.coroutines.flow.FlowCollector.class, "emit",
           "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   public EmitFunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      return ((kotlinx.coroutines.flow.FlowCollector) p0).emit(p1, (kotlin.coroutines.Continuation) p2);
   }
}
