package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stand-in for animate()'s frame callback (R8 lambda group, tag 5): hands each frame's value and
// velocity to the block.
public final class FrameCallbackLambda implements Function1 {
    public final Function2 block;
    public final byte tag;

    public FrameCallbackLambda(Function2 block, byte tag) {
        this.block = block;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object state) {
        AnimationStateValue frame = (AnimationStateValue) state;
        return block.invoke(frame.value, frame.velocity.value);
    }
}
