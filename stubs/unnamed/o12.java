package unnamed;

/** Stand-in for Compose's Snapshot under an R8 name: e is its read observer. */
public interface o12 {
    kotlin.jvm.functions.Function1 e();
}
