package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * About's privacy-policy link: the policy page in a browser (ACTION_VIEW, BROWSABLE). With no
 * browser installed, or when the start is refused, the user is told so in the app language.
 */
public final class PrivacyPolicyLink {
    private PrivacyPolicyLink() {
    }

    /** True when a browser was started. */
    public static boolean open(Context context, String language) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://exampleapp.example/privacy_policy"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String failure;
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            failure = UiStrings.localize(language, "没有可用的浏览器应用", "No browser app is available", "Não há nenhuma aplicação de navegador disponível");
        } catch (SecurityException e) {
            failure = UiStrings.localize(language, "无法打开浏览器，请检查系统设置。", "Could not open a browser. Check your system settings.",
                    "Não foi possível abrir um navegador. Verifique as definições do sistema.");
        }
        Toast.makeText(context, failure, Toast.LENGTH_SHORT).show();
        return false;
    }
}
