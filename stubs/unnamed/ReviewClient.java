package unnamed;

import android.content.Context;

// Stand-in for Play Core's review manager client. As on a device without the Play Store, there is no review service to bind to.
public final class ReviewClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.service = null;
    }
}
