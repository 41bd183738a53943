package unnamed;

/** Stand-in for R8-merged statics (CommonUtils); here Compose PointerId equality. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean idsEqual(long first, long second) {
        return first == second;
    }
}
