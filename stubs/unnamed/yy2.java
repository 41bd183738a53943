package unnamed;

/** Stand-in for Kotlin's ClassReference name table: the Kotlin name of a Java class name, or null. */
public final class yy2 {
    private yy2() {
    }

    public static String i(String javaName) {
        switch (javaName) {
            case "int":
                return "kotlin.Int";
            case "long":
                return "kotlin.Long";
            case "boolean":
                return "kotlin.Boolean";
            case "float":
                return "kotlin.Float";
            case "double":
                return "kotlin.Double";
            case "java.lang.String":
                return "kotlin.String";
            default:
                return null;
        }
    }

    public static void z(cd2 node) {
        node.measurementInvalidated = true;
    }

    // AnimationVector.copy: a vector with the same components.
    public static ib l(ib vector) {
        return new ib(vector.values.clone());
    }
}
