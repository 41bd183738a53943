package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy (obfuscated lc2): a, the layout result (a.a.m its text; b the cursor rect). */
public final class lc2 {
    public final Result a;

    public lc2(Result a) {
        this.a = a;
    }

    public static final class Result {
        public final Input a;

        public Result(Input a) {
            this.a = a;
        }

        public tn1 b(int offset) {
            return new tn1(offset, 0.0f, offset + 1.0f, 0.0f);
        }
    }

    public static final class Input {
        public final Text a;

        public Input(Text a) {
            this.a = a;
        }
    }

    public static final class Text {
        public final String m;

        public Text(String m) {
            this.m = m;
        }
    }
}
