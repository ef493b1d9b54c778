/*
 * Backs a delegated property with a stored value and lets subclasses veto or react to writes.
 * setValue asks beforeChange first. Only a true result stores the new value and then calls
 * afterChange with the old and new values.
 */
package app.ads2

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(private var value: V) : PropertyAccessor<Any?, V> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): V {
        return this.value
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V
    ) {
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: V,
        value: V
    ): Boolean {
        return true
    }

    open fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        value: V
    ) {
    }
}
