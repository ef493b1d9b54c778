/*
 * Handles an upload request's response: when it has no error and its JSON has "success" true,
 * ErrorReporter marks instrumentData's report as uploaded.
 */
package app.log

import com.facebook.GraphRequest

import network.ApiResponse

import org.json.JSONException

import reporting.ErrorReporter

class SdkRequestCallback(val instrumentData: InstrumentData) : GraphRequest.b_2 {
    override fun b(response: ApiResponse) {
        try {
            if (response.error == null) {
                val jsonObject = response.jsonObject
                // A missing or non-boolean "success" value throws JSONException, which is
                // swallowed, leaving the report unmarked.
                if (jsonObject?.getBoolean("success") == true) {
                    ErrorReporter.onReportUploaded(instrumentData.reportName)
                }
            }
        } catch (ex: JSONException) {
            // ignore
        }
    }
}
