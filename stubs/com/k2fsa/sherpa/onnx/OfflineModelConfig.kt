// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineModelConfig: the members the app sets (senseVoice, transducer, tokens, numThreads, provider, modelType), with the obfuscated setters e (tokens), c (provider cpu) and a (model type transducer) that Gipformer calls.
package com.k2fsa.sherpa.onnx

data class OfflineModelConfig(
    var transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    var senseVoice: OfflineSenseVoiceModelConfig = OfflineSenseVoiceModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var provider: String = "cpu",
    var modelType: String = "",
) {
    fun e(tokens: String) {
        this.tokens = tokens
    }

    fun c() {
        provider = "cpu"
    }

    fun a() {
        modelType = "transducer"
    }
}
