/*
 * Supplies the language and time zone from the JVM defaults, read again on every access.
 */
package app.locale

import java.util.Locale
import java.util.TimeZone

class DefaultLocaleInfo : LocaleInfo {
    override val language: String
        get() = Locale.getDefault().language
    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}
