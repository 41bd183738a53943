// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineRecognizerConfig (features, model, decoding method).
package com.k2fsa.sherpa.onnx

data class OfflineRecognizerConfig(
    var featConfig: FeatureConfig = FeatureConfig(),
    var modelConfig: OfflineModelConfig = OfflineModelConfig(),
    var decodingMethod: String = "greedy_search",
)
