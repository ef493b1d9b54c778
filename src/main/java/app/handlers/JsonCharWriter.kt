/*
 * Plays three roles chosen by the constructor, recorded in `type`. Type 1 is a growable char
 * buffer that JSON text is appended to, type 0 tracks reward progress on a `PlayArea`, and type 2
 * just holds a position and a string. `buffer` holds a CharArray, the PlayArea or the string
 * depending on the role, and `position` is either the write cursor or the progress target. The
 * writing methods and `ensureCapacity` cast `buffer` to CharArray. Since the no-argument
 * constructor leaves it null, a CharArray must be assigned before anything is written.
 */
package app.handlers

import android.view.View
import com.calvofen.jesus.PlayArea
import app.dialog.RewardDialog
import java.util.Arrays
import kotlinx.serialization.json.internal.f0
import kotlinx.serialization.json.internal.l0_2
import listener.ValueWriter
import app.listener.ProgressListener
import app.util.AppUtils

class JsonCharWriter : ValueWriter, f0, ProgressListener {
    @JvmField
    val type: Int

    @JvmField
    var position: Int = 0

    @JvmField
    var buffer: Any? = null

    constructor() {
        type = 1
    }

    constructor(target: PlayArea, position: Int) {
        type = 0
        this.buffer = target
        this.position = position
    }

    constructor(position: Int, buffer: String) {
        type = 2
        this.position = position
        this.buffer = buffer
    }

    override fun a(char: Char) {
        // Reserves room for one more character before writing it and advancing the cursor.
        ensureCapacity(position, 1)
        (buffer as CharArray)[position++] = char
    }

    /**
     * Writes value quoted. It is first copied raw after an opening quote and then scanned, so
     * unescaped text costs one copy. For example, ab at position 0 becomes "ab" and leaves
     * position at 4.
     */
    override fun b(value: String) {
        ensureCapacity(position, value.length + 2)
        val stringBuffer = buffer as CharArray
        val start = position
        val contentStart = start + 1
        stringBuffer[start] = '\"'
        val length = value.length
        value.toCharArray(stringBuffer, contentStart, 0, length)
        val contentEnd = length + contentStart

        for (index in contentStart until contentEnd) {
            val c = stringBuffer[index]
            // The code reads l0_2.b per character code: 0 means copy as is, 1 means substitute the
            // string from l0_2.a, and any other value is written after a backslash.
            if (c.code < l0_2.b.size && l0_2.b[c.code].toInt() != 0) {
                // Escape the string, starting from the first character that needs it.
                var lastPosition: Int = index
                // Rewriting restarts at the first flagged character, overwriting the raw copy from
                // that point onward.
                for (i in index - contentStart until value.length) {
                    // Two characters are reserved each step, enough for a backslash pair; longer
                    // replacements reserve their own length below.
                    ensureCapacity(lastPosition, 2)
                    val ch: Char = value[i]
                    if (ch.code < l0_2.b.size) {
                        val esc = l0_2.b[ch.code]
                        if (esc.toInt() != 0) {
                            if (esc.toInt() == 1) {
                                val replacement: String = l0_2.a[ch.code]!!
                                ensureCapacity(lastPosition, replacement.length)
                                replacement.toCharArray(buffer as CharArray, lastPosition, 0, replacement.length)
                                lastPosition += replacement.length
                                position = lastPosition
                                continue
                            }
                            val escaped = buffer as CharArray
                            escaped[lastPosition] = '\\'
                            escaped[lastPosition + 1] = esc.toInt().toChar()
                            lastPosition += 2
                            position = lastPosition
                            continue
                        }
                    }
                    (buffer as CharArray)[lastPosition] = ch
                    lastPosition++
                }
                ensureCapacity(lastPosition, 1)
                (buffer as CharArray)[lastPosition] = '\"'
                position = lastPosition + 1
                return
            }
        }

        // No character needed escaping, so only the closing quote is added after the raw copy.
        stringBuffer[contentEnd] = '\"'
        position = contentEnd + 1
    }

    override fun c(text: String) {
        val len: Int = text.length
        // Empty text returns before touching buffer, so it works even when buffer is still null.
        if (len == 0) return
        ensureCapacity(position, len)
        val buff = buffer as CharArray
        text.toCharArray(buff, position, 0, text.length)
        position += len
    }

    /**
     * Ensures that the buffer has enough capacity to write the requested number of characters.
     * @param requested The number of characters that need to be written in the buffer
     */
    fun ensureCapacity(position: Int, requested: Int) {
        val requiredLength = position + requested
        val buff: CharArray = buffer as CharArray
        if (buff.size <= requiredLength) {
            // Grows to the larger of twice position and the exact need. For example, position 10
            // needing 3 grows to 20, while position 2 needing 10 grows to 12.
            val cursor: Int = if (requiredLength < (position * 2)) position * 2 else requiredLength
            buffer = Arrays.copyOf(buff, cursor)
        }
    }

    /**
     * Advances the reward progress by [step] and offers the reward once half of the target is reached.
     */
    override fun advanceProgress(step: Int) {
        // Valid only for the PlayArea constructor, where position is the target. With target 100,
        // the dialog opens once progress reaches 50.
        val activity: PlayArea = buffer as PlayArea
        val newProgress: Int = activity.progressBar.progress + step
        activity.progressBar.progress = newProgress
        val ratio: Double = newProgress.toDouble() / position
        // The gift button's visibility works as a one-shot flag: hiding it below keeps later calls
        // from opening the dialog again.
        if (ratio >= 0.5
            && activity.progressGiftButton.visibility == View.VISIBLE
            && activity.helpShown
        ) {
            activity.progressGiftButton.visibility = View.INVISIBLE
            val reward = RewardDialog(activity)
            reward.setCancelable(false)
            reward.fromProgress = true
            reward.listener = ProgressGiftCallback(activity)
            reward.show()
            AppUtils.trackEventWithParam("progress_reward", activity.paintId)
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only the writer role returns its text, namely the characters before position. Other
            // roles fall back to the default toString.
            1 -> String(buffer as CharArray, 0, position)
            else -> super.toString()
        }
    }

    override fun writeLong(value: Long) {
        // Longs are written as their decimal text through the raw append.
        c(value.toString())
    }
}
