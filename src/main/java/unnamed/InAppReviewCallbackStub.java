/*
 * Binder callback stub for review requests. It registers itself under the callback interface
 * descriptor and stores the listener, a logger tagged for install callbacks and the review intent.
 */
package unnamed;

public final class InAppReviewCallbackStub extends CallbackBinder {

    public final ReviewListener listener;
    public final Logger logger;
    public final ReviewIntent reviewIntent;

    public InAppReviewCallbackStub(ReviewListener reviewListener, ReviewIntent reviewIntent) {
        super((byte) 1);
        Logger logger = new Logger("OnRequestInstallCallback");
        this.listener = reviewListener;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = logger;
        this.reviewIntent = reviewIntent;
    }
}
