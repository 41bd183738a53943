package unnamed;

import android.view.View;

/** Stand-in for Compose's platform input session (obfuscated hr0): its view, request and input method manager. */
public final class hr0 {
    public final View view;
    public final v7 request;
    public final ti0 inputMethod;

    public hr0(View view, v7 request, ti0 inputMethod) {
        this.view = view;
        this.request = request;
        this.inputMethod = inputMethod;
    }
}
