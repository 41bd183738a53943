// Stand-in for an animation spec as R8 left it (obfuscated cj): how long the animation runs.
package unnamed;

public final class cj {
    public long durationMillis;
}
