/*
 * Abstracts the device language code and time zone identifier for callers.
 */
package app.locale

interface LocaleInfo {
    val language: String
    val timeZoneId: String
}
