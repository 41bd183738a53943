package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged suspend steps of the exit teardown over the app component, built by
 * ResourceTaskFactory's default kind with a null continuation. Tag 0 (translationEngine) and 1
 * (its quick form) release every model the registry holds; tag 2 (coordinator) closes the
 * session's engine host; tag 3 (asrNativeResources) closes the session resources that hold the
 * recognisers; tag 4 (containerScope) marks the component shut down, so no part starts again.
 */
public final class RuntimeShutdownStep implements Function1 {
    public final LiveTranslationRuntime runtime;
    public final byte tag;

    public RuntimeShutdownStep(LiveTranslationRuntime runtime, Continuation continuation, byte tag) {
        this.runtime = runtime;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object continuation) {
        LiveTranslationRuntime runtime = this.runtime;
        switch (tag) {
            case 0:
            case 1:
                runtime.modelRegistry.releaseAll();
                break;
            case 2:
                RuntimeReleaseStep.closePart(runtime.engineHost);
                break;
            case 3:
                RuntimeReleaseStep.closePart(runtime.sessionResources);
                break;
            default:
                runtime.shutDown = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
