/*
 * Validated description of one model download source: the constructor checks the id format, the
 * priority sign, the URL scheme and host, and the ModelScope-only range option, reporting any
 * failure through Logger2.fail; equals, hashCode and toString treat it as a value.
 */
package unnamed;

import java.net.URI;
import java.util.regex.Pattern;

public final class ModelDownloadSource {
    public final String sourceId;
    public final boolean priority;
    public final String url;
    public final boolean allowRange200WithVerifiedContentRange;

    public ModelDownloadSource(String sourceId, int priority, String url, boolean allowRange200WithVerifiedContentRange) {
        this.sourceId = sourceId;
        // Only whether priority is non-zero is kept, so 1 and 5 give equal sources that both print
        // as 1; a negative value is rejected below, after assignment.
        this.priority = priority != 0;
        this.url = url;
        this.allowRange200WithVerifiedContentRange = allowRange200WithVerifiedContentRange;
        // Ids must start with a lowercase ASCII letter followed by lowercase letters, digits,
        // dots, underscores or hyphens: modelscope passes, while ModelScope or 9x fail.
        Pattern compile = Pattern.compile("[a-z][a-z0-9._-]*");
        compile.getClass();
        if (!compile.matcher(sourceId).matches()) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        if (priority < 0) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        Object parsed;
        // An unparsable URL is caught and wrapped in lp1, which then becomes a null URI, so the
        // scheme handed to uk0.h is null.
        try {
            parsed = new URI(url);
        } catch (Throwable th) {
            parsed = new lp1(th);
        }
        URI uri = (URI) (parsed instanceof lp1 ? null : parsed);
        if (uk0.h(uri != null ? uri.getScheme() : null, "https")) {
            String host = uri.getHost();
            if (host == null || s52.A(host)) {
                Logger2.fail("Failed requirement.");
                throw null;
            }
            // The range option needs the source id modelscope and a host equal to modelscope.cn
            // ignoring case, such as MODELSCOPE.CN, or one passing the a62.n suffix check.
            if (this.allowRange200WithVerifiedContentRange) {
                if (!uk0.h(this.sourceId, "modelscope")) {
                    Logger2.fail("HTTP 200 Range compatibility is only valid for ModelScope");
                    throw null;
                }
                String host2 = uri.getHost();
                // Anything other than the bare domain has to be a subdomain of it
                if (host2 == null || !host2.equalsIgnoreCase("modelscope.cn")) {
                    String host3 = uri.getHost();
                    host3.getClass();
                    if (!a62.n(host3, ".modelscope.cn", true)) {
                        Logger2.fail("ModelScope HTTP 200 Range compatibility requires a ModelScope URL");
                        throw null;
                    }
                }
                return;
            }
            return;
        }
        Logger2.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelDownloadSource) {
                ModelDownloadSource source = (ModelDownloadSource)other;
                if (!uk0.h(sourceId, source.sourceId)
                        || priority != source.priority
                        || !uk0.h(url, source.url)
                        || allowRange200WithVerifiedContentRange != source.allowRange200WithVerifiedContentRange) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with sourceId's hash times 31, folds in priority as 1 or 0 and then url, and adds
        // the flag's hash last.
        int hashCode = sourceId.hashCode() * 31;
        int combine = HashUtils.combine(HashUtils.combineInt(priority ? 1 : 0, hashCode, 31), 31, url);
        return Boolean.hashCode(allowRange200WithVerifiedContentRange) + combine;
    }

    @Override
    public final String toString() {
        return "ModelDownloadSource(sourceId=" + sourceId + ", priority=" + (priority ? 1 : 0) + ", url=" + url + ", allowRange200WithVerifiedContentRange=" + allowRange200WithVerifiedContentRange + ")";
    }
}
