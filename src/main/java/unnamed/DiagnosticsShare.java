package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

/** The share request that offers the diagnostics archive to a mail or share app, worded in the interface language. */
public final class DiagnosticsShare {
    private DiagnosticsShare() {
    }

    public static Intent buildRequest(String language, String uri) {
        Uri stream = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, stream);
        intent.putExtra(Intent.EXTRA_SUBJECT, pick(language, "Livoce \u8bca\u65ad\u4fe1\u606f", "Livoce diagnostics", "Diagn\u00f3sticos do Livoce"));
        // The receiving app may read the archive through the provider, and only that URI.
        intent.setClipData(ClipData.newRawUri("", stream));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static String pick(String language, String zh, String en, String pt) {
        if (language != null && language.startsWith("zh")) {
            return zh;
        }
        if (language != null && language.startsWith("pt")) {
            return pt;
        }
        return en;
    }
}
