package unnamed;

// Stand-in for the merged no-argument factory interface (kotlin.jvm.functions.Function0's role) that ResourceTaskFactory implements.
public interface Producer {
    Object produce();
}
