// Stand-in for the R8 end-of-run lambda (obfuscated xf, tag 3 here): at the end, the run's elapsed time is its full length under the spec.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class xf implements Function1<AnimationRunSignal, kotlin.Unit> {
    public final ls node;
    public final AnimationRunSignal signal;
    public final cj spec;
    public final int tag;

    public xf(ls node, AnimationRunSignal signal, cj spec, int tag) {
        this.node = node;
        this.signal = signal;
        this.spec = spec;
        this.tag = tag;
    }

    @Override
    public kotlin.Unit invoke(AnimationRunSignal run) {
        run.elapsed = node.elapsedMillis(spec, Long.MAX_VALUE);
        return kotlin.Unit.INSTANCE;
    }
}
