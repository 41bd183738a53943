package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Cuts the microphone's frames into speech segments. A segment opens once
 * minConsecutiveVoicedFrames voiced frames (RMS at or above the threshold) come in a row, and is
 * sealed when the end silence has lasted the user's endSilenceMs (SILENCE), when it reaches the
 * user's maximum length (MAX_DURATION, the next segment then starts with the last overlapMs of
 * it), or when capture ends (END_OF_STREAM).
 */
class SpeechSegmenter(val config: EffectiveSegmentationConfig, val sampleRate: Int = 16000) {
    var nextSample = 0L
    var nextOrdinal = 0L
    var active: ActiveSpeechSegment? = null
    val segmentFrames = ArrayList<TimedFrame>()
    val pendingVoiced = ArrayList<TimedFrame>()
    var trailingSilenceMs = 0L
    // Silence since the last segment, reported as the gap before the next one.
    var gapMs = 0L
    var gapSumSquares = 0.0
    var gapSamples = 0L

    fun toTimedFrame(frame: AudioFrame): TimedFrame {
        val count = frame.pcm.size / 2
        val samples = ShortArray(count)
        var sum = 0.0
        for (i in 0 until count) {
            val s = ((frame.pcm[2 * i].toInt() and 0xff) or (frame.pcm[2 * i + 1].toInt() shl 8)).toShort()
            samples[i] = s
            sum += s.toDouble() * s.toDouble()
        }
        val durationMs = count * 1000L / sampleRate
        val rms = if (count == 0) 0.0 else sqrt(sum / count)
        val start = nextSample
        nextSample += count
        return TimedFrame(samples, start, start + count, frame.timestampMs - durationMs, frame.timestampMs, sum, rms >= config.rmsThreshold)
    }

    /** Takes one microphone frame; returns the segments it sealed (at most a few). */
    fun accept(frame: AudioFrame): List<SpeechAudioSegment> {
        val timed = toTimedFrame(frame)
        val frameMs = timed.endElapsedMs - timed.startElapsedMs
        val sealed = ArrayList<SpeechAudioSegment>()
        if (active == null) {
            if (timed.voiced) {
                pendingVoiced.add(timed)
                if (pendingVoiced.size >= config.internalPolicy.minConsecutiveVoicedFrames) {
                    open(pendingVoiced)
                    pendingVoiced.clear()
                }
            } else {
                // A voiced run too short to open a segment counts as gap.
                for (f in pendingVoiced + timed) {
                    gapMs += f.endElapsedMs - f.startElapsedMs
                    gapSumSquares += f.sumSquares
                    gapSamples += f.samples.size
                }
                pendingVoiced.clear()
            }
            return sealed
        }
        segmentFrames.add(timed)
        trailingSilenceMs = if (timed.voiced) 0L else trailingSilenceMs + frameMs
        if (trailingSilenceMs >= config.userSettings.endSilenceMs) {
            sealed.add(seal(CutReason.SILENCE))
        } else if (durationMs(segmentFrames) >= config.userSettings.durationMillis) {
            // The overlap carries the end of this segment into the next, so a word cut at the
            // maximum length is heard whole in one of them.
            val overlap = ArrayList<TimedFrame>()
            var ms = 0L
            for (f in segmentFrames.asReversed()) {
                if (ms >= config.internalPolicy.overlapMs) break
                overlap.add(0, f)
                ms += f.endElapsedMs - f.startElapsedMs
            }
            sealed.add(seal(CutReason.MAX_DURATION))
            open(overlap)
        }
        return sealed
    }

    /** Seals the open segment when capture ends; null when none is open. */
    fun flush(): SpeechAudioSegment? = if (active != null) seal(CutReason.END_OF_STREAM) else null

    fun open(frames: List<TimedFrame>) {
        val first = frames.first()
        active = ActiveSpeechSegment(nextOrdinal++, first.startElapsedMs, first.startSample, frames.last().endSample, first.startSample)
        segmentFrames.clear()
        segmentFrames.addAll(frames)
        trailingSilenceMs = 0L
    }

    fun durationMs(frames: List<TimedFrame>): Long = frames.sumOf { it.endElapsedMs - it.startElapsedMs }

    fun seal(reason: CutReason): SpeechAudioSegment {
        val segment = checkNotNull(active)
        val frames = ArrayList(segmentFrames)
        val samples = ShortArray(frames.sumOf { it.samples.size })
        var at = 0
        for (f in frames) {
            f.samples.copyInto(samples, at)
            at += f.samples.size
        }
        val gapRms = if (gapSamples == 0L) 0f else sqrt(gapSumSquares / gapSamples).toFloat()
        val result = SpeechAudioSegment(
            samples,
            stats(frames),
            segment.startElapsedMs,
            frames.last().endElapsedMs,
            reason,
            gapMs,
            gapRms,
            segment.ordinal,
            frames.first().startSample,
            frames.last().endSample,
            segment.previewEligibleStartSample,
        )
        active = null
        segmentFrames.clear()
        trailingSilenceMs = 0L
        gapMs = 0L
        gapSumSquares = 0.0
        gapSamples = 0L
        return result
    }

    fun stats(frames: List<TimedFrame>): SpeechSegmentStats {
        fun rmsOf(part: List<TimedFrame>): Float {
            val n = part.sumOf { it.samples.size }
            return if (n == 0) 0f else sqrt(part.sumOf { it.sumSquares } / n).toFloat()
        }
        val firstVoiced = frames.indexOfFirst { it.voiced }.coerceAtLeast(0)
        val lastVoiced = frames.indexOfLast { it.voiced }.coerceAtLeast(firstVoiced)
        val pre = frames.subList(0, firstVoiced)
        val body = frames.subList(firstVoiced, lastVoiced + 1)
        val post = frames.subList(lastVoiced + 1, frames.size)
        var peak = 0
        for (f in frames) for (s in f.samples) peak = maxOf(peak, abs(s.toInt()))
        return SpeechSegmentStats(
            durationMs(frames),
            rmsOf(frames),
            frames.maxOf { rmsOf(listOf(it)) },
            peak,
            frames.count { it.voiced },
            frames.size,
            durationMs(pre),
            rmsOf(pre),
            durationMs(body),
            rmsOf(body),
            durationMs(post),
            rmsOf(post),
        )
    }
}
