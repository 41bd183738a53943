// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineModelConfig: the members the app sets (senseVoice, transducer, tokens, numThreads, provider).
package com.k2fsa.sherpa.onnx

data class OfflineModelConfig(
    var transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    var senseVoice: OfflineSenseVoiceModelConfig = OfflineSenseVoiceModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var provider: String = "cpu",
)
