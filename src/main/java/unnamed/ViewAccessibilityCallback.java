/*
 * Takes an int code, keeps it unchanged when it is one of 0, 1, 3, 6, 9, 13, 16, 17, 21, 22, 23,
 * 26 or 27, and turns any other value into -1. It then passes the result to AccessibilityHelper:
 * performOnHost, with the view cast to g5, when id is non-zero, or performOnView otherwise. Both
 * branches use the same mapping, so 22 stays 22 and 5 becomes -1.
 */
package unnamed;

import android.view.View;

public final class ViewAccessibilityCallback implements
        AccessibilityListener {
    public final byte id;
    public final View view;

    public ViewAccessibilityCallback(View view, byte event) {
        this.id = event;
        this.view = view;
    }

    @Override
    public final void apply(int accessibilityEvent) {
        // Starts at 1, so the code 1 needs no case of its own and passes through unchanged.
        int i = 1;
        // A non-zero id requires the view to be a g5, because the cast below throws
        // ClassCastException for any other view.
        if (this.id != 0) {
            if (accessibilityEvent == 16) {
                i = 16;
            } else if (accessibilityEvent == 6) {
                i = 6;
            } else if (accessibilityEvent == 13) {
                i = 13;
            } else if (accessibilityEvent == 23) {
                i = 23;
            } else if (accessibilityEvent == 3) {
                i = 3;
            } else if (accessibilityEvent == 0) {
                i = 0;
            } else if (accessibilityEvent == 17) {
                i = 17;
            } else if (accessibilityEvent == 27) {
                i = 27;
            } else if (accessibilityEvent == 26) {
                i = 26;
            } else if (accessibilityEvent == 9) {
                i = 9;
            } else if (accessibilityEvent == 22) {
                i = 22;
            } else if (accessibilityEvent == 21) {
                i = 21;
            } else if (accessibilityEvent != 1) {
                // Every code not listed above is sent as -1.
                i = -1;
            }
            AccessibilityHelper.performOnHost((g5) this.view, i);
        } else {
            if (accessibilityEvent == 16) {
                i = 16;
            } else if (accessibilityEvent == 6) {
                i = 6;
            } else if (accessibilityEvent == 13) {
                i = 13;
            } else if (accessibilityEvent == 23) {
                i = 23;
            } else if (accessibilityEvent == 3) {
                i = 3;
            } else if (accessibilityEvent == 0) {
                i = 0;
            } else if (accessibilityEvent == 17) {
                i = 17;
            } else if (accessibilityEvent == 27) {
                i = 27;
            } else if (accessibilityEvent == 26) {
                i = 26;
            } else if (accessibilityEvent == 9) {
                i = 9;
            } else if (accessibilityEvent == 22) {
                i = 22;
            } else if (accessibilityEvent == 21) {
                i = 21;
            } else if (accessibilityEvent != 1) {
                i = -1;
            }
            AccessibilityHelper.performOnView(this.view, i);
        }
    }
}
