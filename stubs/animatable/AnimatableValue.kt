// Stand-in for Lottie internals (com.airbnb.android:lottie) as the app names them: an animatable property.
package animatable

interface AnimatableValue {
    fun toAdapter(): animation.KeyframeAnimation

    val targetList: List<*>

    fun isSingle(): Boolean
}
