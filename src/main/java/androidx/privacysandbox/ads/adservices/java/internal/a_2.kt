/*
 * Gathers small stateless helpers and several interface implementations into one class, whose
 * integer kind picks the branch that apply, b and d take. Most companion functions append their
 * arguments to a given or new StringBuilder and return its text. The others compute an index, read
 * a character or fill in the process memory state. Instance methods either hand off to one library
 * call or switch on kind, and a kind outside the listed cases falls to the last branch of each
 * when. d assigns static fields of other classes directly, and only when its argument is true.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.handlers.n_2

import progress.m_2

import com.applovin.impl.tl
import com.facebook.internal.c0_2
import com.facebook.internal.i_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.mbridge.msdk.c.h_2
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.tools.ad_2
import com.monetization.ads.exo.drm.g_2
import com.monetization.ads.exo.drm.x_2
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div2.ArrayVariableTemplate

import d7.l_2

import ga.e_2

import m8.d_2
import m8.s_2

import org.json.JSONObject

/**
 * Shared implementation of several callback interfaces; [kind] selects which behaviour the
 * multi-purpose methods use.
 */
class a_2(@JvmField val kind: Int) : d_2<Any>, i_2.a_2, l.a_2, g_2.b_2, HeightCalculatorFactory, l_2.a_2,
    ParsingErrorLogger, e_2.a_2, ValueValidator<String> {

    companion object {
        @JvmStatic
        fun charAtOffset(start: Int, offset: Int, extra: Int, base: String): Char {
            // The three offsets are summed before indexing. For example, start 2, offset 3 and
            // extra 1 read base[6]. A sum outside the string's range throws.
            return base[start + offset + extra]
        }

        @JvmStatic
        fun stepIndex(value: Int, origin: Int, step: Int, base: Int): Int {
            // Integer division truncates toward zero. For example, value 17, origin 5, step 4 and
            // base 1 give 12/4 + 1 = 4, while value 3 with the same origin and step gives -2/4 =
            // 0, so the result is just base. A step of 0 throws ArithmeticException.
            return (value - origin) / step + base
        }

        @JvmStatic
        fun myMemoryState(): ActivityManager.RunningAppProcessInfo {
            val info = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState writes into the object passed to it, so a fresh info object must
            // exist before the call, and that object is what gets returned.
            ActivityManager.getMyMemoryState(info)
            return info
        }

        @JvmStatic
        fun fromCurrentController(source: h_2): com.mbridge.msdk.c.g_2 {
            // The argument is looked up again through c_2.m() on every call; nothing is kept
            // between calls.
            return source.b(c_2.m().k())
        }

        @JvmStatic
        fun parsingLogger(
            environment: ParsingEnvironment,
            environmentName: String,
            jsonName: String,
            json: JSONObject
        ): ParsingErrorLogger {
            return environment.logger
        }

        @JvmStatic
        fun joinInts(first: Int, second: Int, prefix: String, separator: String): String {
            // For example, prefix "size ", 3, separator "x" and 4 give "size 3x4".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // The caller's builder keeps the appended description after the call, because the text
            // is added to the builder itself rather than to a copy.
            builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
            return builder.toString()
        }

        @JvmStatic
        fun appendMediationInfo(
            mediation: com.applovin.impl.mediation.g_2,
            builder: StringBuilder,
            separator: String,
            bundle: Bundle
        ): String {
            builder.append(com.applovin.impl.mediation.g_2.c(mediation))
            builder.append(separator)
            // The bundle is written using its toString form, after the separator.
            builder.append(bundle)
            return builder.toString()
        }

        @JvmStatic
        fun appendMessage(e: Exception, builder: StringBuilder): String {
            // A null message is appended as the text "null".
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun joinIntsWithSuffix(prefix: String, first: Int, separator: String, second: Int, suffix: String): String {
            // For example, "(", 2, ", ", 5, ")" gives "(2, 5)".
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
            // The four strings are appended in argument order after whatever the builder already
            // holds.
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        /** Writes the builder's text plus [value] and [separator] to [buffer] and starts a new builder. */
        @JvmStatic
        fun flushToBuffer(
            builder: StringBuilder,
            value: Int,
            separator: String,
            buffer: StringBuffer,
            nextPrefix: String
        ): StringBuilder {
            // For example, a builder holding "a=", value 5 and separator ";" write "a=5;" to
            // buffer.
            builder.append(value)
            builder.append(separator)
            buffer.append(builder.toString())
            // The old builder is not cleared, so callers must continue with the returned builder
            // or the flushed text would be written again.
            return StringBuilder(nextPrefix)
        }

        @JvmStatic
        fun failWithLong(prefix: String, value: Long, suffix: String) {
            // The value is placed between prefix and suffix. For example, "size ", 42, " too big"
            // give "size 42 too big".
            Assert.fail(StringBuilder(prefix).append(value).append(suffix).toString())
        }

        @JvmStatic
        fun logMessage(e: Throwable, builder: StringBuilder, tag: String) {
            // The message is appended to whatever the builder already holds, and the whole text is
            // passed on with the tag.
            builder.append(e.message)
            ad_2.a(tag, builder.toString())
        }
    }

    override fun a(context: Context): String {
        val localSdkInt = Build.VERSION.SDK_INT
        // Features are checked in a fixed order, so a device reporting both television and watch
        // gets "tv". The empty string is returned when no feature matches.
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            "tv"
        } else {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                return "watch"
            } else if (localSdkInt >= Build.VERSION_CODES.M && context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_AUTOMOTIVE
                )
            ) {
                return "auto"
            } else if (localSdkInt >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_EMBEDDED
                )
            ) {
                return "embedded"
            } else ""
        }
    }

    override fun apply(o: Any?): Any? {
        // Kinds 9 to 12 cast o to tl, and any other kind treats o as a Cursor and reports whether
        // it has rows. For example, a cursor with 3 rows gives true and an empty one gives false.
        // A null or wrongly typed o makes the cast throw.
        return when (kind) {
            9 -> com.applovin.impl.sdk.ad.b_2.G(o as tl)
            10 -> com.applovin.impl.sdk.ad.b_2.C(o as tl)
            11 -> com.applovin.impl.sdk.ad.b_2.B(o as tl)
            12 -> com.applovin.impl.sdk.ad.b_2.N(o as tl)
            else -> (o as Cursor).count > 0
        }
    }

    override fun b(container: s_2): Any {
        return when (kind) {
            // Only kind 4 uses TransportRegistrar; every other kind goes to
            // FirebaseSessionsRegistrar.
            4 -> TransportRegistrar.c(container)
            else -> FirebaseSessionsRegistrar.d(container)
        }
    }

    override fun d(enabled: Boolean) {
        // In every branch a false argument does nothing. Kind 5 sets m_2.n but never resets it.
        when (kind) {
            5 -> {
                if (enabled) {
                    m_2.n = true
                }
            }
            13 -> {
                if (enabled) {
                    // The call is skipped when t5.a_2.b is true for k5.c_2, and any throwable is
                    // handed to t5.a_2.a with that class instead of propagating.
                    if (!t5.a_2.b(k5.c_2::class.java)) {
                        try {
                            c0_2.I(n_2(3))
                        } catch (e: Throwable) {
                            t5.a_2.a(k5.c_2::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    if (!t5.a_2.b(i5.a_2::class.java)) {
                        try {
                            val holder = i5.a_2.a
                            if (!t5.a_2.b(holder)) {
                                try {
                                    // i5.a_2.c is replaced only when both the settings and the set
                                    // derived from them are non-null, so a null lookup leaves any
                                    // earlier set in place.
                                    val appSettings = com.facebook.internal.m_2.h(m_2.b(), false)
                                    if (appSettings != null) {
                                        val set = c0_2.f(appSettings.q)
                                        if (set != null) {
                                            i5.a_2.c = set
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // A failure here is recorded against holder and does not skip
                                    // the emptiness check below.
                                    t5.a_2.a(holder, e)
                                }
                            }
                            val current = i5.a_2.c
                            // The flag is raised only for a non-empty set. An empty or missing set
                            // leaves b unchanged, and it is never set back to false.
                            if (current != null && !current.isEmpty()) {
                                i5.a_2.b = true
                            }
                        } catch (e: Throwable) {
                            t5.a_2.a(i5.a_2::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun getCardHeightCalculator(
        group: ViewGroup,
        measureTabHeightFn: HeightCalculatorFactory.MeasureTabHeightFn,
        getTabCountFn: HeightCalculatorFactory.GetTabCountFn
    ): ViewPagerFixedSizeLayout.HeightCalculator {
        // Each call builds a new calculator; none is shared between groups.
        return MaxCardHeightCalculator(group, measureTabHeightFn, getTabCountFn)
    }

    override fun isValid(value: String): Boolean {
        return ArrayVariableTemplate.a(value)
    }

    override fun logError(e: Exception) {
        df.a_2.b(e)
    }

    override fun logTemplateError(e: Exception, templateId: String) {
        df.a_2.a(this, e, templateId)
    }

    override fun release() {
        x_2.a()
    }
}
