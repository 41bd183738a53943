/*
 * Value pair of a profile id and a version-or-content identity, equal when both strings are equal.
 * hashCode uses the same two fields, so it agrees with equals. Both fields must be non-null, since
 * equals, hashCode and toString read them.
 */
package unnamed;

public final class ModelResourceProfile {

    public final String profileId;
    public final String versionOrContentIdentity;

    public ModelResourceProfile(String profileId, String versionOrContentIdentity) {
        this.profileId = profileId;
        this.versionOrContentIdentity = versionOrContentIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelResourceProfile) {
                ModelResourceProfile p = (ModelResourceProfile) other;
                return this.profileId.equals(p.profileId)
                    && this.versionOrContentIdentity.equals(p.versionOrContentIdentity);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 × profileId hash + identity hash, in the usual two-field pattern.
        return this.versionOrContentIdentity.hashCode() + ((this.profileId.hashCode() * 31) + 0);
    }

    @Override
    public final String toString() {
        return HashUtil.concat(
            "ModelResourceProfile(profileId=", profileId, ", versionOrContentIdentity=", versionOrContentIdentity, ")");
    }
}
