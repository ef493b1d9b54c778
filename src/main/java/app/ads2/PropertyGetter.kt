/*
 * A single-method read-only delegate contract that can be implemented as a lambda.
 */
package app.ads2

import kotlin.reflect.KProperty

fun interface PropertyGetter<in T, out V> {
    operator fun getValue(
        thisRef: T,
        property: KProperty<*>
    ): V
}
