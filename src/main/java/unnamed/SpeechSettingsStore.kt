/*
 * Works either as a speech settings store over SharedPreferences or as a u71 that forwards to a
 * dv1, depending on which constructor filled backing. loadSettings reads the sensitivity,
 * max-segment and end-silence keys under the speechPrefix prefix and rebuilds a ModelPath through
 * ModelTypeRegistry.fromStored. It writes max_segment_ms back when the rebuilt value differs,
 * wipes partial or unreadable entries, and otherwise falls back to the registry default. N and h0
 * return zero unless enabled is true.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import java.util.Locale

/**
 * Speech segmentation settings per [ModelType], stored under "speech_<type>" preference keys.
 * When [enabled], post-scroll and post-fling are forwarded to the [dv1] held in [backing].
 */
class SpeechSettingsStore : u71 {

    /**
     * Each method casts this to the type it expects, so the constructor used decides which methods
     * can run.
     */
    var backing: Any? = null
    var enabled: Boolean = false

    constructor(backing: Uri, enabled: Boolean, flag: Boolean) {
        this.backing = backing
        this.enabled = enabled
    }

    fun boolOption(s: String, z: Boolean): BooleanFlag {
        return BooleanFlag(this, s, z, 1.toByte())
    }

    fun stringOption(s: String, s1: String): BooleanFlag {
        return BooleanFlag(this, s, s1, 3.toByte())
    }

    fun longOption(l: Long, s: String): BooleanFlag {
        return BooleanFlag(this, s, l, 0.toByte())
    }

    override fun N(
        i: Int,
        l: Long,
        l1: Long
    ): Long {
        if (enabled) {
            val m = backing as dv1
            if (!m.a.b()) {
                val l2 = m.g(l1)
                val l3 = m.d(l2)
                val l4 = m.a.e(l3)
                val l5 = m.d(l4)
                return m.h(l5)
            }
        }
        return 0L
    }

    override suspend fun h0(l: Long, o: Long): ij2 {
        var a = 0L
        if (enabled) {
            val m = backing as dv1
            if (!m.i) {
                val p = m.a(o)
                a = p.a
            }
            a = ij2.d(o, a)
        }
        return ij2(a)
    }

    fun loadSettings(h: ModelType): ModelPath {
        val prefs = backing as SharedPreferences
        val s = speechPrefix(h)
        // A failed read, such as a value stored under another type, becomes -1, the same value
        // returned when the key is absent.
        val maxSegment = try {
            prefs.getLong("${s}_max_segment_ms", -1L)
        } catch (e: Throwable) {
            -1L
        }
        val pi = try {
            val sensitivity = prefs.getString("${s}_sensitivity", null)
            if (sensitivity == null) {
                null
            } else {
                val l1 = prefs.getLong("${s}_max_segment_ms", -1L)
                val l2 = prefs.getLong("${s}_end_silence_ms", -1L)
                ModelTypeRegistry.fromStored(sensitivity, l1, l2)
            }
        } catch (e: Throwable) {
            null
        }
        if (pi != null) {
            val b = pi.maxSegmentMs
            // The stored value is rewritten only when it differs from the rebuilt one; for
            // example, an absent key (-1) against a rebuilt 30000 writes 30000. The rebuilt
            // settings are returned either way.
            if (maxSegment != b) {
                prefs.edit().putLong("${s}_max_segment_ms", b).apply()
                return pi
            }
        }
        // If the settings could not be rebuilt but any of the three keys remains, all three are
        // removed so that later calls start from the default.
        if (pi == null && (prefs.contains("${s}_sensitivity") || prefs.contains("${s}_max_segment_ms") || prefs.contains(
                "${s}_end_silence_ms"
            ))
        ) {
            clearSettings(h)
        }
        return pi ?: ModelTypeRegistry.defaultFor(h)
    }

    fun clearSettings(h: ModelType) {
        val prefs = backing as SharedPreferences
        val s = speechPrefix(h)
        prefs.edit().remove("${s}_sensitivity").remove("${s}_max_segment_ms")
            .remove("${s}_end_silence_ms").apply()
    }

    constructor(backing: dv1, flag: Int) {
        this.backing = backing
        // Any nonzero flag turns forwarding on.
        this.enabled = flag != 0
    }

    constructor()

    companion object {
        @JvmStatic
        fun speechPrefix(h: ModelType): String {
            // Locale.ROOT keeps the key the same on every device locale; for example, a type named
            // FAST gives "speech_fast".
            return "speech_" + h.name.lowercase(Locale.ROOT)
        }
    }
}
