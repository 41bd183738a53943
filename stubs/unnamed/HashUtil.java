// Stand-in for an R8-outlined Kotlin data-class toString step: concatenates five strings.
package unnamed;

public final class HashUtil {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
