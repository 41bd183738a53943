package unnamed;

import android.net.Uri;

/** Stand-in for GMS Phenotype's default content-URI provider. */
public final class UriProvider {
    public static final Object DEFAULT = new Object();

    // The Phenotype flag provider's URI for the measurement config package.
    public static Uri contentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
    }
}
