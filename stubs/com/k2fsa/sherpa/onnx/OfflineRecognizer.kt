// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OfflineRecognizer, OfflineStream and OfflineRecognizerResult: no model runs; opening fails like the real one when a model file is missing, and the result says how much of the audio it was given was voiced.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.abs

class OfflineStream {
    var samples: FloatArray = FloatArray(0)
    var sampleRate: Int = 16000
    var text: String = ""

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples = this.samples + samples
        this.sampleRate = sampleRate
    }

    fun release() {
        samples = FloatArray(0)
    }
}

class OfflineRecognizerResult(val text: String)

class OfflineRecognizer(assetManager: AssetManager? = null, val config: OfflineRecognizerConfig) {
    init {
        val model = config.modelConfig
        val files = if (model.senseVoice.model.isNotEmpty()) {
            listOf(model.senseVoice.model, model.tokens)
        } else {
            listOf(model.transducer.encoder, model.transducer.decoder, model.transducer.joiner, model.tokens)
        }
        for (path in files) {
            require(File(path).isFile) { "sherpa-onnx model file not found: $path" }
        }
    }

    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {
        val voiced = stream.samples.count { abs(it) >= 0.02f }
        val language = config.modelConfig.senseVoice.language.ifEmpty { "vi" }
        stream.text = if (voiced == 0) "" else "voiced ${voiced * 1000L / stream.sampleRate} ms ($language)"
    }

    fun getResult(stream: OfflineStream): OfflineRecognizerResult = OfflineRecognizerResult(stream.text)

    fun release() {
    }
}
