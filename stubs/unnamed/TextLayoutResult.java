package unnamed;

// Stand-in for androidx.compose.ui.text.TextLayoutResult as reached by obfuscated fields:
// f (multi-paragraph) .a (intrinsics) .a (annotated string) .m (its text).
public final class TextLayoutResult {
    public final Paragraphs f;

    public TextLayoutResult(String text) {
        this.f = new Paragraphs(new Intrinsics(new Annotated(text)));
    }

    public static final class Paragraphs {
        public final Intrinsics a;

        Paragraphs(Intrinsics a) {
            this.a = a;
        }
    }

    public static final class Intrinsics {
        public final Annotated a;

        Intrinsics(Annotated a) {
            this.a = a;
        }
    }

    public static final class Annotated {
        public final String m;

        Annotated(String m) {
            this.m = m;
        }
    }
}
