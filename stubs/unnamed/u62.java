package unnamed;

// Stand-in for kotlinx.coroutines.SupervisorKt under its R8 name: a is SupervisorJob().
public final class u62 {
    private u62() {
    }

    public static kotlinx.coroutines.CompletableJob a() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
