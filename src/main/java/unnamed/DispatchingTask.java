/*
 * Runs one of many small zero-argument actions, chosen by the kind byte fixed at construction and
 * applied to one payload whose expected type depends on that kind. The cases cover closing
 * resources, reading state values, building input-method objects, opening a browsable view intent,
 * stopping a microphone capture and hashing model-file identities with SHA-256. Any Throwable,
 * checked or not, leaves invoke unchanged through rethrow. A payload of the wrong type for its
 * kind fails with ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class DispatchingTask implements Callback {

    public final byte kind;
    public final Object payload;

    public DispatchingTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The long argument is not read; this constructor always sets kind 2, which later reads the
     * payload as an AnchorImpl.
     */
    public DispatchingTask(Brush payload, long unused) {
        this.kind = 2;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            // Any kind with no case of its own, including every negative byte, falls to the
            // default branch.
            switch (this.kind) {
                case 0: {
                    ClosableHandle handle = (ClosableHandle) this.payload;
                    ColorUtils.dispose(handle);
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    SnapshotSource source = (SnapshotSource) this.payload;
                    return source.current();
                }
                case 2: {
                    Brush anchor = (Brush) this.payload;
                    // The Brush is cast to AnchorImpl, so a Brush of any other class throws
                    // ClassCastException here.
                    return ((AnchorImpl) anchor).value;
                }
                case 3: {
                    TextSource textSource = (TextSource) this.payload;
                    // Kinds 3 and 4 only check the payload's type and hand it back; kind 27
                    // returns the payload with no check at all.
                    return textSource;
                }
                case 4: {
                    Rect2 rect2 = (Rect2) this.payload;
                    return rect2;
                }
                case 5: {
                    android.app.Activity activity = (android.app.Activity) this.payload;
                    activity.reportFullyDrawn();
                    // Unlike the other side-effect cases, this one returns null rather than Unit.
                    return null;
                }
                case 6: {
                    DeferredResult result = (DeferredResult) this.payload;
                    return result.compute();
                }
                case 7: {
                    Orientation orientation = (Orientation) this.payload;
                    // Each call creates a new scroll state at offset 0, so nothing is shared
                    // between calls.
                    return new TextScrollState(orientation, 0.0f);
                }
                case 8: {
                    AutoCloseable resource = (AutoCloseable) this.payload;
                    resource.close();
                    return kotlin.Unit.INSTANCE;
                }
                case 9: {
                    View owner = (View) ((InputTarget) this.payload).view;
                    Object systemService = owner.getContext().getSystemService("input_method");
                    // getClass() forces a NullPointerException when the context has no such
                    // service, before the cast to InputMethodManager.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 10: {
                    StateOwner action = (StateOwner) this.payload;
                    return action.snapshot().value;
                }
                case 11: {
                    InputTarget subject = (InputTarget) this.payload;
                    // false is BaseInputConnection's fullEditor flag, so the connection acts as a
                    // minimal, non-full editor for the view.
                    return new BaseInputConnection(subject.view, false);
                }
                case 12: {
                    Context applicationContext = (Context) this.payload;
                    applicationContext.getClass();
                    boolean canStart = false;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://exampleapp.example/privacy_policy"));
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity may be called
                        // here from a non-Activity context such as the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext.startActivity(intent);
                        canStart = true;
                    } catch (ActivityNotFoundException | SecurityException e) {
                    }
                    // The result is a Boolean: false when no activity handles the intent or the
                    // start is refused, true once startActivity returns.
                    return canStart;
                }
                case 13: {
                    MicrophoneCapture capture = (MicrophoneCapture) this.payload;
                    // Only a capture that has not failed moves to stopping, so an Error state is
                    // left in place, as releaseResources keeps it.
                    if (!(capture.getStateFlow().getValue() instanceof CaptureState.Error)) {
                        kotlinx.coroutines.flow.MutableStateFlow flow = capture.getStateFlow();
                        flow.getClass();
                        flow.setValue(CaptureState.Stopping.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    AudioRecord record = (AudioRecord) this.payload;
                    record.release();
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    ModelFile modelFileIdentity = (ModelFile) this.payload;
                    // getInstance can throw the checked NoSuchAlgorithmException, which reaches
                    // the caller through rethrow.
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    String str = modelFileIdentity.name;
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    byte[] bytes = str.getBytes(charset);
                    bytes.getClass();
                    // The name is prefixed with its UTF-8 byte count, not its char count. For
                    // example, a name "é" adds "2:é". Revision and hash each follow on their own
                    // line.
                    String input = "exampleapp-file-content-v1\n" + bytes.length + ":" + str + "\n" + modelFileIdentity.revision + "\n" + modelFileIdentity.sha256 + "\n";
                    byte[] bytes2 = input.getBytes(charset);
                    bytes2.getClass();
                    byte[] digest = instance.digest(bytes2);
                    digest.getClass();
                    // SHA-256 yields 32 bytes, which are joined with an empty separator; the text
                    // for each byte comes from HashCodec.join and its ReversedOrder argument.
                    return HashCodec.join(digest, "", new ReversedOrder((byte) 18), 30);
                }
                case 16: {
                    Collection files = (Collection) this.payload;
                    StringBuilder sortable = new StringBuilder("exampleapp-resource-content-v1\n");
                    // Sorting with SortKeyComparator first gives the same digest for any iteration
                    // order of the collection, for files the comparator tells apart. Each file
                    // then adds the same byte-count, name, revision and hash record as kind 15. An
                    // empty collection hashes only the header line.
                    for (ModelFile modelFile : (List<ModelFile>) kotlin.collections.CollectionsKt.sortedWith((Iterable) files, new SortKeyComparator((byte) 13))) {
                        byte[] pathBytes = modelFile.name.getBytes(kotlin.text.Charsets.UTF_8);
                        pathBytes.getClass();
                        sortable.append(pathBytes.length);
                        sortable.append(':');
                        sortable.append(modelFile.name);
                        sortable.append('\n');
                        sortable.append(modelFile.revision);
                        sortable.append('\n');
                        sortable.append(modelFile.sha256);
                        sortable.append('\n');
                    }
                    String input2 = sortable.toString();
                    byte[] bytes2 = input2.getBytes(kotlin.text.Charsets.UTF_8);
                    bytes2.getClass();
                    MessageDigest instance2 = MessageDigest.getInstance("SHA-256");
                    byte[] digest2 = instance2.digest(bytes2);
                    digest2.getClass();
                    return HashCodec.join(digest2, "", new ReversedOrder((byte) 22), 30);
                }
                case 17: {
                    kotlin.coroutines.CoroutineContext cancelToken2 = (kotlin.coroutines.CoroutineContext) this.payload;
                    // Cancels the job found in the given coroutine context, passing no cause.
                    Checks.cancelJob(cancelToken2, null);
                    return kotlin.Unit.INSTANCE;
                }
                case 18: {
                    // poll removes the head, so a ClosedMarker is consumed here and reported as
                    // null, the same as an empty queue.
                    Object q = ((java.util.Queue) this.payload).poll();
                    return (QueuedItem) (q instanceof ClosedMarker ? null : q);
                }
                case 19: {
                    AsrSession session = (AsrSession) this.payload;
                    Borrow timingsHandle = session.timeSource;
                    // timeSource may be null; a release happens only when a handle is present.
                    if (timingsHandle != null) {
                        timingsHandle.release();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 20: {
                    ValueWrapper valueHolder = (ValueWrapper) this.payload;
                    // Maps the wrapped float between 24 and 16; for example, 0.5 gives a width of
                    // 20.
                    float width = MathUtils.lerp(24.0f, 16.0f, valueHolder.asFloat());
                    return new DimensionValue(width);
                }
                case 21: {
                    // Clamp the supplied fraction to [0, 1].
                    float clamped = 0.0f;
                    float floatValue = ((Number) ((Callback) this.payload).invoke()).floatValue();
                    // For example, -0.2 gives 0 and 1.3 gives 1. A NaN is neither below 0 nor
                    // above 1, so it comes back as NaN.
                    if (!(floatValue < 0.0f)) {
                        clamped = floatValue;
                    }
                    return clamped > 1.0f ? 1.0f : clamped;
                }
                case 22: {
                    PendingValue state = (PendingValue) this.payload;
                    ValueProducer producer = state.producer;
                    Object cand = state.seed;
                    // Without a seed, nothing is produced: an error is logged and null is
                    // returned.
                    if (cand != null) {
                        return producer.produce(state, cand);
                    }
                    Logger2.reportError("Value should be initialized");
                    return null;
                }
                case 23: {
                    StateRegistry registry = ((SavedStateHost) this.payload).registry;
                    if (registry != null) {
                        // An empty bundle is filled by the registry. A bundle that stays empty is
                        // returned as null, the same result as when there is no registry.
                        Bundle bundle = ScopeUtil.toBundle(Arrays.copyOf(new kotlin.Pair[0], 0));
                        registry.save(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
                case 24: {
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.payload;
                    // Each call wraps the same function in a new Lazy; the function itself is not
                    // run here.
                    return kotlin.LazyKt.lazy(source);
                }
                case 25: {
                    ObserverHost host = (ObservedComponent) this.payload;
                    // The payload must be an ObservedComponent; the new RoleDescriptionValue is
                    // registered on the host's own registry.
                    host.registry().register(new RoleDescriptionValue(host, (byte) 0));
                    return kotlin.Unit.INSTANCE;
                }
                case 26: {
                    FrameNode frameNode = (FrameNode) this.payload;
                    // frameSource is always overwritten, and frameInfo is rebuilt from its four
                    // fields or cleared to null, so the two stay in step.
                    FrameInfoSource selectedFrameInfo = (FrameInfoSource) LocalReader.read(frameNode, FrameLocals.current);
                    frameNode.frameSource = selectedFrameInfo;
                    FrameInfoValue info = null;
                    if (selectedFrameInfo != null) {
                        info = new FrameInfoValue(selectedFrameInfo.first, selectedFrameInfo.second, selectedFrameInfo.third, selectedFrameInfo.fourth);
                    }
                    frameNode.frameInfo = info;
                    return kotlin.Unit.INSTANCE;
                }
                case 27: {
                    return this.payload;
                }
                case 28: {
                    PointerTracker tracker = (PointerTracker) this.payload;
                    StateCell positionHolder = tracker.position;
                    // Only a position that differs from this packed constant and is not invalid
                    // yields the anchor's value; otherwise the result is null.
                    if (((PackedOffset) positionHolder.getValue()).packedValue != 9205357640488583168L && !PackedOffset.isInvalid(((PackedOffset) positionHolder.getValue()).packedValue)) {
                        AnchorImpl anchor = tracker.anchor;
                        long packed = ((PackedOffset) positionHolder.getValue()).packedValue;
                        return anchor.value;
                    }
                    return null;
                }
                default: {
                    // For any kind not listed, the payload must be a ToggleState; its enabled
                    // value is read and the call returns Unit.
                    ToggleState validator = (ToggleState) this.payload;
                    ((Boolean) validator.enabled.getValue()).booleanValue();
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from MessageDigest or
            // AutoCloseable.close, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable through. This method never returns normally; the throw at the call site only
        // satisfies the compiler.
        throw (T) thrown;
    }

}
