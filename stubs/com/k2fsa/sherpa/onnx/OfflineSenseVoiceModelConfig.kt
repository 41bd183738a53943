// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig (SenseVoice model file, language, inverse text normalisation).
package com.k2fsa.sherpa.onnx

data class OfflineSenseVoiceModelConfig(
    var model: String = "",
    var language: String = "",
    var useInverseTextNormalization: Boolean = true,
)
