package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for DataStoreImpl's R8-merged read lambdas (kind 3: read the data in a read scope).
public final class QueryBlock {
    public final int kind;
    public final Continuation completion;

    public QueryBlock(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }
}
