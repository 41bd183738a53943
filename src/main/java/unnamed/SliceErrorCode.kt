package unnamed

/** Why a translation slice failed; the size-related two lead to one split. */
enum class SliceErrorCode { INPUT_TOO_LARGE, OUTPUT_LIMIT, EMPTY_OUTPUT, INFERENCE_FAILED }
