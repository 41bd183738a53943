/*
 * A TimedTask that runs a wrapped Runnable. Its toString prints the runnable's simple class name
 * and hex address, the deadline, and "Blocking" when enabled is true or "Non-blocking" otherwise.
 */
package unnamed;

public final class RunnableTask extends TimedTask {

  public final Runnable runnable;

  public RunnableTask(Runnable runnable, long deadline, boolean enabled) {
    super(enabled, deadline);
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    runnable.run();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Task[");
    sb.append(runnable.getClass().getSimpleName());
    sb.append('@');
    sb.append(DebugStrings.hexAddress(runnable));
    sb.append(", ");
    sb.append(deadline);
    sb.append(", ");
    return HashUtils.appendEnd(sb, enabled ? "Blocking" : "Non-blocking", ']');
  }
}
