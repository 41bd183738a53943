package unnamed;

/**
 * The frame of the suspend call that TranslationPreparationLambda case 0 makes to prepare a language
 * pair: owner.loadLocalModel(source, target, handle), the Hy-MT2 translator's load (pair check, cancel
 * check, model artifact, native runtime). A load that suspends resumes here, and this frame then
 * resumes the preparation body (its completion).
 */
public final class PrepareLambda extends ContinuationImpl2 {
    public final TranslationModelLoader owner;
    public String source;
    public String target;
    public CancelToken handle;
    // Set once the load has been called, so a resume only passes its result on.
    private boolean started;

    public PrepareLambda(TranslationModelLoader owner, kotlin.coroutines.Continuation completion) {
        super(0, completion);
        this.owner = owner;
    }

    public Object runStep(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (started) {
            return result;
        }
        started = true;
        return owner.loadLocalModel(source, target, handle, this);
    }
}
