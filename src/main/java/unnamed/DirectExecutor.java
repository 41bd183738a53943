/*
 * Executor that runs each command at once on the calling thread. Both variant branches behave the
 * same, and DIRECT_EXECUTOR is a shared instance with variant 0.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

   public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor((byte) 0);
   public final byte variant;

   public DirectExecutor(byte variant) {
      this.variant = variant;
   }

   @Override
   public final void execute(Runnable command) {
      switch (variant) {
      case 0: {
    	  command.run();
    	  break;
      }
      default: {
    	  command.run();
      }
      
      }
   }
}
