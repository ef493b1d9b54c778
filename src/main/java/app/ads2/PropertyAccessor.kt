/*
 * A read-write property delegate contract that adds setValue to the getter interface.
 */
package app.ads2

import kotlin.reflect.KProperty

interface PropertyAccessor<T, V> : PropertyGetter<T, V> {
    operator fun setValue(
        thisRef: T,
        property: KProperty<*>,
        value: V
    )
}
