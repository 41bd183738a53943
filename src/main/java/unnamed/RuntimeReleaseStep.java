package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged suspend steps of the exit teardown that release the app component's held parts,
 * built by ResourceTaskFactory's default kind with a null continuation. Tag 3 (microphone) closes
 * the audio input and output; tag 4 (containerScope's quick form) marks the component shut down;
 * tags 5 and 0 (translationResources) close the language resources; tags 1 and 2 (logger) close
 * the app log, after which nothing more is written.
 */
public final class RuntimeReleaseStep implements Function1 {
    public final LiveTranslationRuntime runtime;
    public final byte tag;

    public RuntimeReleaseStep(LiveTranslationRuntime runtime, Continuation continuation, byte tag) {
        this.runtime = runtime;
        this.tag = tag;
    }

    /** A part the pipeline left unset (null) or that holds nothing to close is skipped. */
    static void closePart(Object part) {
        if (part instanceof AutoCloseable) {
            try {
                ((AutoCloseable) part).close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Object invoke(Object continuation) {
        LiveTranslationRuntime runtime = this.runtime;
        switch (tag) {
            case 3:
                closePart(runtime.audioInput);
                closePart(runtime.audioOutput);
                break;
            case 4:
                runtime.shutDown = true;
                break;
            case 5:
            case 0:
                closePart(runtime.languageResources);
                break;
            default:
                AppLogger.INSTANCE.close();
                break;
        }
        return Unit.INSTANCE;
    }
}
