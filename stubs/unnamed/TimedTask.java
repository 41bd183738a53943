package unnamed;

// Stand-in for kotlinx.coroutines scheduler Task: a runnable with its submission time and blocking mode.
public abstract class TimedTask implements Runnable {
    public long deadline;
    public boolean enabled;

    public TimedTask(boolean enabled, long deadline) {
        this.enabled = enabled;
        this.deadline = deadline;
    }
}
