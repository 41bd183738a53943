package unnamed;

import com.google.android.gms.common.api.Status;

// Stand-in for com.google.android.play.core.review.ReviewException: an ApiException carrying the review status.
public final class ReviewException extends Exception {
    public final Status status;

    public ReviewException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }

    public int getErrorCode() {
        return status.statusCode;
    }
}
