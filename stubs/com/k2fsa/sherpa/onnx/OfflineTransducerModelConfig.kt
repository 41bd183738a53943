// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig (encoder, decoder and joiner model files).
package com.k2fsa.sherpa.onnx

data class OfflineTransducerModelConfig(
    var encoder: String = "",
    var decoder: String = "",
    var joiner: String = "",
)
