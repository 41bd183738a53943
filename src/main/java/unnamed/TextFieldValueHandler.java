/*
 * A Function1 whose byte kind selects one of three handlers over a shared cd2 state. Kind 0
 * rebuilds a kc2 from the fields of state.J0()'s bf1 and appends it to the given list. Kind 1
 * stores a new string in the state's bd2 delegate, creating the delegate and its bf1 on first use.
 * Any other kind sets a boolean on that delegate. Kind 1 always, and the boolean kind when a
 * delegate exists, finish with the same three calls on the state: u01.v, yy2.z and tk0.D.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldValueHandler implements Function1 {
    public final byte kind;
    public final cd2 state;

    public TextFieldValueHandler(cd2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean ok = true;
        cd2 state = this.state;
        switch (kind) {
            case 0: {
                List results = (List) obj;
                bf1 layoutCache = state.J0();
                // The style is derived from state.A with gn.g; all other arguments are fixed.
                dd2 style = dd2.e(state.A, gn.g, 0L, 0L, 0, 0L, 16777214);
                hn0 direction = layoutCache.o;
                kc2 added = null;
                kc2 layoutResult;
                // A result is built only when layoutCache.o, layoutCache.i, layoutCache.j and
                // layoutCache.n are all non-null. Otherwise nothing is added and the handler
                // returns false.
                if (direction != null) {
                    Density density = layoutCache.i;
                    if (density != null) {
                        String text = layoutCache.a;
                        nb annotated = new nb(text);
                        if (layoutCache.j != null && layoutCache.n != null) {
                            long constraints = layoutCache.p & ~0x1fffffffcL;
                            int maxLines = layoutCache.f;
                            boolean softWrap = layoutCache.e;
                            int overflow = layoutCache.d;
                            la0 fontResolver = layoutCache.c;
                            z40 empty = z40.l;
                            // The same annotated text, style and masked constraints feed both jc2
                            // and the zf/r51 pair, so input and paragraph describe one layout.
                            // maxLines and overflow are read from the cache for each.
                            jc2 input = new jc2(annotated, style, empty, maxLines, softWrap, overflow, density, direction, fontResolver, constraints);
                            zf intrinsics = new zf(annotated, style, empty, density, fontResolver);
                            int maxLines2 = layoutCache.f;
                            int overflow2 = layoutCache.d;
                            r51 paragraph = new r51(intrinsics, constraints, maxLines2, overflow2);
                            long size = layoutCache.l;
                            layoutResult = new kc2(input, paragraph, size);
                        } else {
                            layoutResult = null;
                        }
                    } else {
                        layoutResult = null;
                    }
                } else {
                    layoutResult = null;
                }
                if (layoutResult != null) {
                    results.add(layoutResult);
                    added = layoutResult;
                }
                // Returns true only when a result was appended to the list.
                return added == null ? false : ok;
            }
            case 1: {
                String str = ((nb) obj).m;
                bd2 bd2Var = state.J;
                if (bd2Var != null) {
                    // An unchanged string leaves the delegate alone, but the three state calls
                    // below still run.
                    if (!uk0.h(str, bd2Var.b)) {
                        bd2Var.b = str;
                        bf1 bf1Var = bd2Var.d;
                        if (bf1Var != null) {
                            dd2 style2 = state.A;
                            la0 fontResolver2 = state.B;
                            int overflow3 = state.C;
                            boolean lineWrap = state.D;
                            int maxLines3 = state.E;
                            int minLines = state.F;
                            // Every text and style parameter is copied from the state's current
                            // fields, so the bf1 matches the state and not only the new string.
                            bf1Var.a = str;
                            bf1Var.b = style2;
                            bf1Var.c = fontResolver2;
                            bf1Var.d = overflow3;
                            bf1Var.e = lineWrap;
                            bf1Var.f = maxLines3;
                            bf1Var.g = minLines;
                            // Shifts the previous value left two bits and sets bit 1 before c()
                            // runs. Example: 1 becomes 6.
                            bf1Var.s = bf1Var.s << 2 | 2L;
                            bf1Var.c();
                        }
                    }
                } else {
                    // First use: the delegate keeps state.z alongside the new string. Its bf1 is
                    // built from the same state fields, and d() is given the i field of the main
                    // cache.
                    String original = state.z;
                    bd2 delegate = new bd2(original, str);
                    dd2 style3 = state.A;
                    la0 fontResolver3 = state.B;
                    int overflow4 = state.C;
                    boolean lineWrap2 = state.D;
                    int maxLines4 = state.E;
                    int minLines2 = state.F;
                    bf1 bf1Var2 = new bf1(str, style3, fontResolver3, overflow4, lineWrap2, maxLines4, minLines2);
                    bf1Var2.d(state.J0().i);
                    delegate.d = bf1Var2;
                    state.J = delegate;
                }
                u01.v(state);
                yy2.z(state);
                tk0.D(state);
                // Always true, whether or not the text changed or a delegate already existed.
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                bd2 bd2Var2 = state.J;
                // With no delegate, the flag is dropped, the three state calls are skipped and the
                // result is false.
                if (bd2Var2 == null) {
                    ok = false;
                } else {
                    bd2Var2.c = booleanValue;
                    u01.v(state);
                    yy2.z(state);
                    tk0.D(state);
                }
                return ok;
            }
        }
    }
}
