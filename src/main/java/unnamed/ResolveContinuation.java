/*
 * Continuation for SessionController.resolveSession holding fields kept across suspension; p
 * records the resumed result, sets the top bit of label and calls resolveSession again with null
 * arguments and this object.
 */
package unnamed;

import java.util.List;

public final class ResolveContinuation extends zs {
    public final SessionController host;
    public String name;
    public Engine pendingResult;
    public p71 profileState;
    public pl0 config;
    public List files;
    public DocumentIdentity request;
    public Object resultValue;
    public int index;
    public int count;
    public int label;

    public ResolveContinuation(SessionController sessionController, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = sessionController;
    }

    @Override
    public final Object p(Object result) {
        this.resultValue = result;
        // Mark the continuation as resumed
        this.label |= 0x80000000;
        SessionController host = this.host;
        return host.resolveSession(null, null, null, this);
    }
}
