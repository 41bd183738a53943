package unnamed;

import android.os.Handler;

// Stand-in for Play Core's connection to the Play Store review service: the handler its calls are posted on.
public final class ReviewService {
    public final Handler handler;

    public ReviewService(Handler handler) {
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
