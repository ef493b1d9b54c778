package global

import app.ads2.ObservableProperty
import app.ads2.PropertyAccessor
import kotlin.reflect.KProperty

/** The application context, stored by GameApp before anything else starts. */
object AppSettings {
    @JvmField
    val contextDelegate: PropertyAccessor<Any?, Any?> = object : ObservableProperty<Any?>(null) {}

    /**
     * Null until GameApp stores it; readers must cast it to the type they need.
     */
    var context: Any? by contextDelegate

    @JvmField
    val properties: Array<KProperty<Any?>> = arrayOf(AppSettings::context)
}
