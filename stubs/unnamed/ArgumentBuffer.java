package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.Operations.OperationArgContainer: an operation's int arguments. */
public final class ArgumentBuffer {
    public final int[] ints;

    public ArgumentBuffer(int[] ints) {
        this.ints = ints;
    }

    public int get(int index) {
        return ints[index];
    }
}
