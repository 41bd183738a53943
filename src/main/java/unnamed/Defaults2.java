/*
 * Holds two shared default instances, each constructed from the byte value 4.
 */
package unnamed;

public final class Defaults2 {

    public static final FirstDefaults defaultFirst = new FirstDefaults((byte) 4);
    public static final SecondDefaults defaultSecond = new SecondDefaults((byte) 4);
}
