package unnamed;

/** Stand-in for Compose's Canvas under its R8 name: translate f, scale b. */
public interface yk {
    void f(float dx, float dy);

    void b(float sx, float sy);
}
