/*
 * Value object for a model resource, made of an id, a profile and a list of files, compared and
 * hashed on all three.
 */
package unnamed;

import java.util.List;

public final class ModelResource {
    public final String id;
    public final ModelResourceProfile profile;
    public final List<ModelFile> files;

    public ModelResource(String id, ModelResourceProfile profile, List<ModelFile> files) {
        // Only id is null-checked here; profile and files are used by equals and hashCode without
        // checks.
        id.getClass();
        this.id = id;
        this.profile = profile;
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ModelResource)) {
                return false;
            }
            ModelResource modelResource = (ModelResource) obj;
            // List equality goes element by element in order, so the same files in another order
            // make a different resource.
            if (!uk0.h(this.id, modelResource.id) || !this.profile.equals(modelResource.profile) || !this.files.equals(modelResource.files)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        int i = (hashCode * 31) + this.profile.hashCode();
        int hashCode2 = i * 31;
        return hashCode2 + this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelResource(id=" + this.id + ", profile=" + this.profile + ", files=" + this.files + ")";
    }
}
