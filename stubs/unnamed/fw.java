package unnamed;

/** Stand-in for an obfuscated library owner of an s42 state (fw): s holds the state (k reads it), f(true) settles it on the final v70. */
public final class fw {
    public final State s = new State();

    public void f(boolean done) {
        if (done) {
            s.value = new v70();
        }
    }

    public static final class State {
        public s42 value = new dn1();

        public s42 k() {
            return value;
        }
    }
}
