// Stand-in for the text field's state that SessionReleaseCoroutine kind 2 updates (named nb2 there, which elsewhere is the IME options): l() the current layout input (layout), b the offset mapping in use, c the value sink, v the selection shown; b(value, range) a copy of the value with that selection.
package unnamed;

public final class TextSelectionFieldState {
    public ya1 b;
    public Sink c;
    public uc2 v;
    public Layout layout;

    public Layout l() {
        return layout;
    }

    public static Value b(Value value, long selection) {
        return new Value(value.m, selection);
    }

    public static final class Layout {
        public final Value a;

        public Layout(Value a) {
            this.a = a;
        }
    }

    public static final class Value {
        public final String m;
        public final long selection;

        public Value(String m, long selection) {
            this.m = m;
            this.selection = selection;
        }
    }

    public interface Sink {
        void g(Value value);
    }
}
