/*
 * Immutable link annotation that holds a link string and an optional LinkStyle, and returns the
 * LinkStyle as its snapshot. equals and hashCode cover both fields, while toString prints only the
 * link.
 */
package unnamed;

public final class ClickableLinkAnnotation extends AbstractSnapshotProvider {

    public final String link;
    public final LinkStyle linkStyle;

    public ClickableLinkAnnotation(String str, LinkStyle linkStyle) {

        this.link = str;
        this.linkStyle = linkStyle;
    }

    @Override
    public final LinkStyle getSnapshot() {
        return this.linkStyle;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }

        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;

        if (!IdentityUtils.areEqual(this.link, clickableLinkAnnotation.link)) {
            return false;
        }

        if (!IdentityUtils.areEqual(this.linkStyle, clickableLinkAnnotation.linkStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // link must be non-null here, while a null linkStyle adds 0. Example: with a null style
        // the result is (link.hashCode() * 31) * 31.
        int i = this.link.hashCode() * 31;
        LinkStyle linkStyle = this.linkStyle;
        return (i + (linkStyle != null ? linkStyle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return HashUtils.appendClose(new StringBuilder("LinkAnnotation.Clickable(tag="), this.link, ')');
    }
}
