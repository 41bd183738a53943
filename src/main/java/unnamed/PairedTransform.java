/*
 * Pairs a two-argument combining function, used by encode, with a one-argument mapper, used by
 * decode, so each direction just delegates to its own stored function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairedTransform implements StateCodec {
    public final BinaryFunction codec;
    public final Function1 mapper;

    public PairedTransform(BinaryFunction combiner, Function1 transform) {
        this.codec = combiner;
        this.mapper = transform;
    }

    @Override
    public final Object encode(CodecScope justification, Object earlier) {
        return this.codec.combine(justification, earlier);
    }

    @Override
    public final Object decode(Object later) {
        return this.mapper.invoke(later);
    }
}
