package unnamed;

import java.util.HashMap;

/** Stand-in for a library keyed view-model lookup under its R8 name (TypedHolder kind 3). */
public final class g4 {
    public final nk context;
    public final mk2 initialState;
    public final ru block;
    public final HashMap map = new HashMap();

    public g4(nk context, mk2 initialState, ru block) {
        this.context = context;
        this.initialState = initialState;
        this.block = block;
    }

    public jk2 g(bm key, String name) {
        return (jk2) map.get(name);
    }
}
