/*
 * Accepts file names for a directory listing: type 0 accepts names like anr_log_123.json, any
 * other type accepts names starting with "event".
 */
package app.log

import java.io.File
import java.io.FilenameFilter

class AnrLogFilter(val filterType: Int) : FilenameFilter {

    override fun accept(dir: File, name: String): Boolean {
        return when (filterType) {
            0 -> {
                val pattern = String.format("^%s[0-9]+.json$", "anr_log_")
                pattern.toRegex().matches(name)
            }
            else -> name.startsWith("event")
        }
    }
}
