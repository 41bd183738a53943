package unnamed

/**
 * What a recognition session is opened for: the source language (ExplicitLanguage, or
 * AutoSourceLanguage for detection), the sample rate, the segmentation to use (null: built from the
 * user's speech settings for the model type, carried here as appendPunctuations, or its defaults),
 * a tag for the logs and who hears each recognised segment.
 */
class ModelRequest(
    val language: Any,
    val sampleRate: Int = 16000,
    val segmentationConfig: EffectiveSegmentationConfig? = null,
    val appendPunctuations: ModelPath? = null,
    val sessionTag: String? = null,
    val listener: AsrListener? = null,
)
