/*
 * Static wrappers around Android framework calls, kept in one place so callers reach them through
 * plain methods. They create an asynchronous Handler, open a text classification session, read
 * display cutout rects and insets, read Icon properties, and clear a notification action's
 * semantic action. The Icon readers accept Object and cast it, so passing anything that is not an
 * Icon throws ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class ApiHelper {

    /**
     * Handler.createAsync posts asynchronous messages, which are not held back by synchronization
     * barriers on the looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The enum ordinal picks the widget type: ordinal 0 gives "edittext" and ordinal 1 gives
     * "textview". Any other ordinal is reported through Logger2.onUnknownCase and returns null, so
     * callers must handle a null classifier.
     */
    public static TextClassifier createTextClassifier(Context context, TextClassifierType type) {
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        int ordinal = type.ordinal();
        String widgetType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger2.onUnknownCase();
                return null;
            }
            widgetType = "textview";
        } else {
            widgetType = "edittext";
        }
        // The session context is built from the app's own package name together with the chosen
        // widget type.
        String packageName = context.getPackageName();
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext
                .Builder(packageName, widgetType).build());
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    /**
     * The argument is cast to Icon here, so a non-Icon argument fails with ClassCastException.
     */
    public static int getIconResId(Object obj) {
        int resId = ((Icon) obj).getResId();
        return resId;
    }

    public static String getIconResPackage(Object obj) {
        String resPackage = ((Icon) obj).getResPackage();
        return resPackage;
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        int safeInsetBottom = cutout.getSafeInsetBottom();
        return safeInsetBottom;
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        int safeInsetLeft = cutout.getSafeInsetLeft();
        return safeInsetLeft;
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        int safeInsetRight = cutout.getSafeInsetRight();
        return safeInsetRight;
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        int safeInsetTop = cutout.getSafeInsetTop();
        return safeInsetTop;
    }

    public static int getIconType(Object obj) {
        int type = ((Icon) obj).getType();
        return type;
    }

    public static Uri getIconUri(Object obj) {
        Uri uri = ((Icon) obj).getUri();
        return uri;
    }

    public static void clearSemanticAction(Notification.Action.Builder builder) {
        // Semantic action 0 is the framework's "none" value, so the builder ends up with no
        // semantic action.
        builder.setSemanticAction(0);
    }
}
