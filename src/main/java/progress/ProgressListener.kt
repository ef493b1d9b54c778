/*
 * Tells a stream which request's bytes it is now writing.
 */
package progress

import com.facebook.GraphRequest

interface ProgressListener {
    fun onRequestChanged(currentRequest: GraphRequest?)
}
