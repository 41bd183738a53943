package unnamed;

/** Stand-in for Kotlin's data-class hashCode/toString helpers (R8-merged statics). */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashStep(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static String closeString(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }
}
