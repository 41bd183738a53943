package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.Arrays;
import java.util.ConcurrentModificationException;

// Stand-in for merged library statics; here androidx.collection ArraySet's indexOf(key, hash).
public final class ContextSwitch {
    private ContextSwitch() {
    }

    // Binary search on the sorted hashes, then a scan of the run of equal hashes for an equal
    // element. Returns its slot, or the complement of where it would be inserted.
    public static int findIndex(ObjectArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int index;
        try {
            index = Arrays.binarySearch(set.hashes, 0, size, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        if (java.util.Objects.equals(key, set.values[index])) {
            return index;
        }
        int end = index + 1;
        while (end < size && set.hashes[end] == hash) {
            if (java.util.Objects.equals(key, set.values[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }

    // The value provided to the node for key, or the key's default.
    public static Object get(OwnerState node, LocalKey key) {
        return node.provided.containsKey(key) ? node.provided.get(key) : key.defaultValue();
    }

    public static Painter rememberPainter(PainterSource source, Composer composer) {
        boolean changed = composer.changed(source);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerDefaults.EMPTY) {
            painter = new VectorPainter(source);
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    // launch on the first commit's CoroutineScope copy (ObjectProvider: provide() is its coroutineContext)
    // of an R8-named suspend lambda (BinaryFunction over ku and ys): it gets the scope as ku and the
    // coroutine's continuation as ys.
    public static Job launch(ObjectProvider scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask) {
        CoroutineScope real = scope::provide;
        ku named = scope::provide;
        Function2 body = (receiver, continuation) -> block.combine(named, new NamedContinuation((kotlin.coroutines.Continuation<Object>) continuation));
        return launch(real, context, start, body, mask);
    }

    // kotlin.coroutines.Continuation under its R8 name ys, forwarding to the real one.
    static final class NamedContinuation implements ys, kotlin.coroutines.Continuation<Object> {
        final kotlin.coroutines.Continuation<Object> delegate;

        NamedContinuation(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    // kotlinx BuildersKt.withContext: the suspend block runs in the given context.
    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    // kotlinx async of an R8-named suspend lambda (BinaryFunction), started lazily: the caller
    // publishes the job before it starts it.
    public static Deferred2 startAsync(CoroutineScope scope, CoroutineContext context, BinaryFunction block, int mask) {
        Function2 body = (receiver, continuation) -> block.combine(receiver, continuation);
        return new Deferred2(kotlinx.coroutines.BuildersKt.async(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.LAZY, body));
    }

    // Modifier.testTag(tag), merged here: the tag on the chain.
    public static UiModifier withTag(UiModifier modifier, String tag) {
        return modifier.then(new NamedModifier("testTag", tag));
    }
}
