/*
 * Runs one paste step for a text host as a hand-built suspend state machine whose path is picked
 * by kind. Kind 0 calls host.prepare, then submits the host's text and packed range to
 * clipboardTarget. Kind 1 reads the system clipboard's first item, turns it into a TextSource
 * (styled ranges come from parseSpanned), and hands it to finishPaste, which splices it into the
 * host's current value. The label field records which suspension point a resumed call continues
 * from.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Any kind other than 0 runs the kind 1 path, and create and combine pass the mode on to the jobs
 * they build.
 */
class ClipboardPasteJob(
    val host: ClipboardHost,
    completion: Continuation2?,
    val kind: Byte
) : ContinuationImpl2(2, completion), BinaryFunction {

    override fun create(completion: Continuation2, value: Any?): Continuation2 =
        when (kind.toInt()) {
            0 -> ClipboardPasteJob(host, completion, 0)
            else -> ClipboardPasteJob(host, completion, 1)
        }

    /**
     * The second argument must be the caller's continuation, and the result is Unit or the
     * suspension marker from the new job's first step.
     */
    override fun combine(first: Any?, second: Any?): Any? =
        when (kind.toInt()) {
            0 -> ClipboardPasteJob(host, second as Continuation2, 0).invokeSuspend(kotlin.Unit)
            else -> (create(second as Continuation2, first as ObjectProvider) as ClipboardPasteJob).invokeSuspend(kotlin.Unit)
        }

    /**
     * 0 before the first step, 1 after the first suspending call, 2 after the second; a resume
     * with any other value is reported as illegal state and returns null.
     */
    var label: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // At label 1 the prepare call has finished, so control falls through to the
                // reading step; at label 2 the submit has finished and the run ends.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) return kotlin.Unit
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // The label is set before calling prepare so that a resume skips this branch.
                    label = 1
                    val outcome = host.prepare(this)
                    if (outcome == suspended) return suspended
                }

                // A null result or a null clipboardTarget ends the run with Unit and nothing is
                // submitted.
                val clipboard = host.textWithRange()
                if (clipboard != null) {
                    val text = clipboard.first as String
                    val count = (clipboard.second as TextSpan).packed
                    val source = host.clipboardTarget
                    if (source != null) {
                        label = 2
                        val applied = (source as ClipboardSource).submit(text, count, this)
                        if (applied == suspended) return suspended
                    }
                }
                return kotlin.Unit
            }

            else -> {
                var clipData: ClipPayload? = null
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            // At label 2 the text was already prepared, so the incoming result
                            // goes straight to finishPaste.
                            return finishPaste(result, suspended)
                        }
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    clipData = result as ClipPayload?
                } else {
                    val source = host.clipboard ?: return kotlin.Unit
                    label = 1
                    // A null primary clip gives a null snapshot, which ends the run at the next
                    // step.
                    val snapshot = (source as ClipboardSource2).holder.manager.primaryClip?.let(::ClipPayload)
                    if (snapshot == suspended) return suspended
                    clipData = snapshot as ClipPayload?
                }

                val payload = clipData?.takeIf { true } ?: return kotlin.Unit
                label = 2
                // Only the first item is used; a null text gives null content, which finishPaste
                // turns into Unit.
                val firstItem = payload.clipData.getItemAt(0)
                val content = firstItem
                    ?.let { it.text ?: null }
                    ?.let { raw ->
                        when (raw) {
                            !is Spanned -> TextSource(raw.toString())
                            else -> parseSpanned(raw)
                        }
                    }
                return finishPaste(content, suspended)
            }
        }
    }

    /**
     * The suspension marker is returned unchanged so the caller suspends; null text, or a host
     * that is not editable, returns Unit and changes nothing.
     */
    private fun finishPaste(value: Any?, suspended: Any): Any? {
        if (value == suspended) return suspended
        return (value as TextSource?)?.takeIf { true }?.let { inserted ->
            if (host.isEditable()) {
                // The new text is built as before, then inserted, then after, with both outer
                // pieces taken from the host's current value.
                val before = TextHelper.textBefore(host.currentValue(), host.currentValue().text.text.length)
                val builder = TextBuilder(before)
                builder.append(inserted)
                val withInserted = builder.build()
                val after = TextHelper.textAfter(host.currentValue(), host.currentValue().text.text.length)
                val builder2 = TextBuilder(withInserted)
                builder2.append(after)
                val full = builder2.build()
                // The cursor collapses to the selection start plus the pasted length: a start of 5
                // with 3 pasted characters packs both ends as 8.
                val selectionStart = RangeUtil.startOf(host.currentValue().selection)
                val cursor = selectionStart + inserted.text.length
                host.valueSink.accept(
                    ClipboardHost.createValue(full, RangeUtil.pack(cursor, cursor))
                )
                host.setEffect(TextEffect.None)
                host.inputState.dirty = true
            }
            kotlin.Unit
        } ?: kotlin.Unit
    }

    /**
     * Each annotation whose key is the SpanStyle marker holds a base64 parcel of field entries and
     * yields one range over its span start and end; annotations with other keys add nothing.
     */
    private fun parseSpanned(text: Spanned): TextSource {
        val annotations = text.getSpans(
            0,
            text.length,
            Annotation::class.java
        )
        val ranges = ArrayList<mb>()

        for (i in annotations.indices) {
            val annotation = annotations[i]
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val rangeStart = text.getSpanStart(annotation)
                val rangeEnd = text.getSpanEnd(annotation)
                val value = annotation.value
                // Fields missing from the data keep these starting values; background starts from
                // the same value as color, and letterSpacing from the same value as fontSize.
                var color = gn.g
                var fontSize = gd2.c
                var background = color
                var letterSpacing = fontSize
                var fontWeight: bb0? = null
                var fontStyle: za0? = null
                var fontSynthesis: ab0? = null
                var fontFeatureSettings: String? = null
                var baselineShift: ng? = null
                var textGeometricTransform: xb2? = null
                var textDecoration: ea2? = null
                var shadow: ry1? = null
                val parcelable = SpanReader()

                // The parcel comes from the shared pool, so the finally block recycles it even if
                // base64 decoding or unmarshalling throws.
                val localParcel = Parcel.obtain()
                try {
                parcelable.parcel = localParcel
                val byteArray = Base64.decode(value, 0)
                localParcel.unmarshall(byteArray, 0, byteArray.size)
                localParcel.setDataPosition(0)

                val readDataLocal = parcelable.parcel
                // Each entry is a field id byte followed by its value; a truncated entry ends decoding.
                while (true) {
                    val availableBytes = readDataLocal.dataAvail()
                    // With one byte or fewer left, only an id could remain, so decoding stops.
                    if (availableBytes <= 1) {
                        break
                    }

                    val fieldId = readDataLocal.readByte()
                    // An unknown id consumes only its own byte and decoding continues with the
                    // next byte; 0x06 is the only known id whose value is read without a size
                    // check.
                    when (fieldId.toInt()) {
                        0x01 -> {
                            if (readDataLocal.dataAvail() < 8) break
                            color = parcelable.readColor()
                        }

                        0x02 -> {
                            if (readDataLocal.dataAvail() < 5) break
                            fontSize = parcelable.readTextUnit()
                        }

                        0x03 -> {
                            if (readDataLocal.dataAvail() < 4) break
                            fontWeight = bb0(readDataLocal.readInt())
                        }

                        0x04 -> {
                            if (readDataLocal.dataAvail() < 1) break
                            // Only a byte of 1 gives 1; every other byte gives 0.
                            fontStyle = za0(if (readDataLocal.readByte().toInt() == 1) 1 else 0)
                        }

                        0x05 -> {
                            if (readDataLocal.dataAvail() < 1) break
                            fontSynthesis = ab0(
                                when (readDataLocal.readByte().toInt()) {
                                    0 -> 0
                                    1 -> 65535
                                    3 -> 2
                                    2 -> 1
                                    else -> 0
                                }
                            )
                        }

                        0x06 -> {
                            fontFeatureSettings = readDataLocal.readString()
                        }

                        0x07 -> {
                            if (readDataLocal.dataAvail() < 5) break
                            letterSpacing = parcelable.readTextUnit()
                        }

                        0x08 -> {
                            if (readDataLocal.dataAvail() < 4) break
                            baselineShift = ng(readDataLocal.readFloat())
                        }

                        0x09 -> {
                            if (readDataLocal.dataAvail() < 8) break
                            textGeometricTransform = xb2(readDataLocal.readFloat(), readDataLocal.readFloat())
                        }

                        0x0A -> {
                            if (readDataLocal.dataAvail() < 8) break
                            background = parcelable.readColor()
                        }

                        0x0B -> {
                            if (readDataLocal.dataAvail() < 4) break
                            // Bit value 2 sets strike and bit value 1 sets underline: raw 3 ORs
                            // the a values of ea2.d and ea2.c, 1 gives ea2.c, 2 gives ea2.d, and 0
                            // gives ea2.b.
                            val raw = readDataLocal.readInt()
                            val strike = (raw and 2) != 0
                            val underline = (raw and 1) != 0
                            if (strike && underline) {
                                textDecoration = ea2(
                                    listOf(ea2.d, ea2.c)
                                        .fold(0) { acc, flag -> flag.a or acc }
                                )
                            } else if (!strike) {
                                textDecoration =
                                    if (underline) ea2.c
                                    else ea2.b
                            } else {
                                textDecoration = ea2.d
                            }
                        }

                        0x0C -> {
                            // The 20-byte check covers a color, two offset floats and a third
                            // float.
                            if (readDataLocal.dataAvail() < 20) break
                            val shadowColor = parcelable.readColor()
                            val offsetX = readDataLocal.readFloat()
                            val offsetY = readDataLocal.readFloat()
                            // x's raw bits take the upper 32 bits and y's the lower 32; the mask
                            // stops a negative y's sign-extended bits from overwriting x.
                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                    (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
                            shadow = ry1(shadowColor, offset, readDataLocal.readFloat())
                        }
                    }
                }
                } finally {
                    localParcel.recycle()
                }

                // A range is added even when the data held no fields, and then it carries only the
                // defaults above.
                ranges.add(
                    mb(
                        rangeStart,
                        rangeEnd,
                        t22(
                            color,
                            fontSize,
                            fontWeight,
                            fontStyle,
                            fontSynthesis,
                            null,
                            fontFeatureSettings,
                            letterSpacing,
                            baselineShift,
                            textGeometricTransform,
                            null,
                            background,
                            textDecoration,
                            shadow,
                            49152
                        )
                    )
                )
            }
        }

        // An empty list is passed as null, so text with no matching annotations comes back
        // unstyled.
        return TextSource(
            ranges.takeIf { value -> value.isNotEmpty() },
            text.toString()
        )
    }
}
