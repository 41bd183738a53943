// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.FeatureConfig (the Kotlin API's feature settings data class).
package com.k2fsa.sherpa.onnx

data class FeatureConfig(
    var sampleRate: Int = 16000,
    var featureDim: Int = 80,
    var dither: Float = 0.0f,
)
