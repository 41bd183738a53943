package unnamed

/** How one translation is run besides its text and languages: the segment it is for, and who hears the partial text. */
class TranslationOptions(val segmentId: String, val onPartial: (String) -> Unit = {})
