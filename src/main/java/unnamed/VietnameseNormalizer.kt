package unnamed

import java.text.Normalizer

/** Vietnamese recognised text in composed form (NFC) with single spaces, as the translator expects. */
object VietnameseNormalizer {
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC).trim().replace(Regex("\\s+"), " ")
}
