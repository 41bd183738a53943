package unnamed

import com.brirobex.livoce.data.model.StaticModelResourceDirectory

/**
 * Where the translator's model comes from: the offline model store. Each resolve looks again, so a
 * model installed (or removed) since the last preparation is seen.
 */
class TranslationArtifacts(private val store: ModelStore) {
    fun resolve(policy: TranslationLanguagePolicy): ArtifactResolution {
        val resource = StaticModelResourceDirectory.INSTANCE.resource(StaticModelResourceDirectory.TRANSLATOR_ID)
            ?: return ArtifactMissing
        val file = TranslationRuntime.installedModel(store) ?: return ArtifactMissing
        if (!file.isFile || !file.canRead()) return ArtifactInvalid(file)
        val expected = (resource.files[0] as ModelFile).size
        if (expected > 0 && file.length() != expected) return ArtifactMismatch(file, expected)
        return ArtifactReady(ModelArtifact(resource.id, file))
    }
}
