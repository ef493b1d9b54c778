/*
 * Wraps one mutable target and reads it in a different role on each call: a keyframe list for
 * animation adapters, a reflective no-arg constructor for Gson, a permission-result handler for a
 * Completed screen, a PlayArea hint action, a bid interstitial handler, or a delegated property's
 * backing value. Each method casts the target to its own type, so the caller must store a target
 * of the matching type first. A mismatch throws ClassCastException. createHandler and setValue
 * both replace the target, which ends any earlier role.
 */
package app.ads2

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener as InterstitialListener
import android.content.Context
import android.graphics.PointF
import animatable.AnimatableValue
import animation.AnimatedKeyframeAnimation
import animation.KeyframeAnimation
import animation.StaticKeyframeAnimation
import app.callback.Listener
import com.calvofen.jesus.Completed
import com.calvofen.jesus.PlayArea
import com.calvofen.jesus.orm.ObjectBoxUtils
import com.google.gson.internal.ObjectConstructor
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import app.util.AppUtils
import paint.PaintUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import keyframes.Keyframe
import kotlin.reflect.KProperty
import reporting.ErrorReporter

// One shared holder; each implemented interface reads the target as its own type.
class DelegateHolder : PropertyAccessor<Any?, Any>, Listener, ObjectConstructor<Any>, AnimatableValue {
    var target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor() {
        target = null
    }

    override fun toAdapter(): KeyframeAnimation {
        val list = target as List<*>
        // Only the first keyframe decides the adapter: if it is static, StaticKeyframeAnimation is
        // used. An empty list throws IndexOutOfBoundsException here.
        return if ((list[0] as Keyframe).isStatic()) StaticKeyframeAnimation(list) else AnimatedKeyframeAnimation(list)
    }

    override val targetList: List<*>
        get() {
            return target as List<*>
        }

    override fun isSingle(): Boolean {
        val list = target as List<*>
        // An empty list gives false, because the size check short-circuits before indexing. Two
        // keyframes also give false, even if both are static.
        return list.size == 1 && (list[0] as Keyframe).isStatic()
    }

    fun createHandler(
        context: Context,
        placementId: String,
        adUnitId: String
    ) {
        target = MBBidNewInterstitialHandler(context, placementId, adUnitId)
    }

    override fun onResult(enabled: Boolean) {
        // Saving happens only when enabled is true and requestStoragePermission returns true. Both
        // other paths report a denial and skip the save.
        if (enabled) {
            val activity = target as Completed
            if (!AppUtils.requestStoragePermission(activity)) {
                ErrorReporter.onPermissionDenied()
                return
            }
            activity.savePicture(false)
        } else {
            ErrorReporter.onPermissionDenied()
        }
    }

    override fun construct(): Any {
        val constructor = target as Constructor<*>
        try {
            // The constructor is invoked with no arguments, so one that needs parameters fails
            // here.
            return constructor.newInstance()
        } catch ( e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch ( e: InvocationTargetException) {
            // Rethrows with the constructor's own exception as the cause, not the reflection
            // wrapper.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch ( e: IllegalAccessException) {
            // AssertionError is an Error, so callers that catch only Exception will not intercept
            // it.
            throw AssertionError(e)
        }
    }

    fun useHint(point: PointF?) {
        val self = target as PlayArea
        // Records the hint change in storage before refreshing the visible hint text and logging
        // the hint_use event.
        ObjectBoxUtils.updateHint(-1)
        self.findMskText.setText(PaintUtils.getFindHintText(self.applicationContext))
        AppUtils.trackEvent("hint_use")
    }

    fun loadBid(bidToken: String) {
        (target as MBBidNewInterstitialHandler?)?.loadFromBid(bidToken)
    }

    fun setVideoListener(listener: InterstitialListener?) {
        (target as MBBidNewInterstitialHandler?)?.setInterstitialVideoListener(listener)
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Any {
        // A delegated property read before its first assignment fails, and the message carries the
        // property name.
        return this.target
            ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any
    ) {
        this.target = value
    }
}
