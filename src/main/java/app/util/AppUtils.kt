/*
 * Static helpers, each exposed to Java through @JvmStatic, for a painting app. They check storage
 * permission, delete a painting project's files and record, find or insert MediaStore rows,
 * convert and format values, log analytics and device details, open tracking links, and read or
 * set preference flags for ads removal and rating. Shared state lives outside the object, in
 * preferences through PreferenceHelper, in OneShotFlags and in VolumeSettings; no call order
 * between the methods is needed.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.calvofen.jesus.GameApp
import com.calvofen.jesus.orm.ObjectBoxUtils
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.HashMap
import java.util.Random

import oshinoko.anime.coloring.paint.by.number.R

import app.dialog.AdCountdownTimer
import app.dialog.LoadingDialog

import androidx.core.content.ContextCompat as ContextPermissions
import device.RootChecker
import androidx.core.app.ActivityCompat as PermissionRequester
import reporting.ErrorReporter
import settings.VolumeSettings
import analytics.EventTracker

object AppUtils {

    /**
     * Returns true only when the permission is already granted; otherwise it requests it with code
     * 0, or reports a denial if the activity is finishing, and returns false, so the outcome
     * arrives through the activity's permission result callback. From API 33 the permission is
     * READ_MEDIA_IMAGES, below that WRITE_EXTERNAL_STORAGE.
     */
    @JvmStatic
    fun requestStoragePermission(context: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            if (ContextPermissions.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A finishing activity shows no request; the denial is passed to ErrorReporter
                    // instead.
                    if (!context.isFinishing) {
                        PermissionRequester.requestPermissions(context, permissions, 0)
                    } else {
                        ErrorReporter.onPermissionDenied()
                    }

                    return false

                } else {
                    PermissionRequester.requestPermissions(context, permissions, 0)
                    return false
                }
            }

        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (ContextPermissions.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!context.isFinishing) {
                        PermissionRequester.requestPermissions(context, permissions, 0)
                    } else {
                        ErrorReporter.onPermissionDenied()
                    }

                    return false

                } else {
                    PermissionRequester.requestPermissions(context, permissions, 0)
                    return false
                }
            }
        }

        return true
    }

    /**
     * One itemId names the "<itemId>_watermark" preference, the ObjectBox painting record and the
     * folder, so itemId "abc" sets abc_watermark true and deletes files such as
     * filesDir/abc/data.zip.
     */
    @JvmStatic
    fun deleteProjectFiles(context: Context, itemId: String) {
        PreferenceHelper.putBoolean(context, "${itemId}_watermark", true)
        ObjectBoxUtils.deletePaintingItem(itemId)

        // Each file sits under filesDir/<itemId>/. The folder itself is left in place; only these known
        // files are removed.
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "data.zip")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "1.data")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "2.data")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "3.png")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "4.png")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "5.jpg")
        FileUtils.deleteFile(FileUtils.getFilesDirPath(context) + File.separator + itemId + File.separator + "5.mp4")

        // Flags 1, 2 and 3 are set in that order, after all seven delete calls have run.
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(1)
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(2)
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(3)
    }

    // Dir deletion
    @JvmStatic
    fun deleteRecursively(dir: File): Boolean {
        // Children go first, since File.delete() removes only an empty directory. The first
        // failing child returns false and leaves the rest in place. A plain file skips the loop; a
        // directory whose list() returns null throws NullPointerException at the !!.
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children!!.indices) {
                val success = deleteRecursively(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete()
    }

    @JvmStatic
    fun dpToPx(
        context: Context, dp: Float
    ): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before toInt() rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, so 5 px, where truncation alone gives 4.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun padLeft(
        len: Int,
        s: String
    ): String {
        // padLeft(3, "7") gives "007"; a string of len or more characters gets no zeros and is not
        // cut, so padLeft(2, "123") gives "123". The zero count uses the length before trim().
        val padCount = len - s.length
        val sb = StringBuilder()
        for (i in 0 until padCount) {
            sb.append("0")
        }
        sb.append(s.trim())
        return sb.toString()
    }

    @JvmStatic
    fun loadAssetBitmap(
        context: Context,
        assetFilename: String
    ): Bitmap? {
        // Returns null when the asset is missing or cannot be decoded. The stream is closed
        // either way.
        val manager = context.assets
        var stream: InputStream? = null

        var bitmap: Bitmap? = null
        try {
            stream = manager.open(assetFilename)
            bitmap = BitmapFactory.decodeStream(stream)

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // close() sits outside the try, so an IOException from closing reaches the caller.
            stream?.close()
        }

        return bitmap
    }


    /**
     * Matches the first image row whose DATA equals path and appends its id to the content URI, so
     * id 42 gives EXTERNAL_CONTENT_URI plus "/42". With no match or no cursor, a row holding only
     * DATA is inserted and the insert result, possibly null, is returned.
     */
    @JvmStatic
    fun getImageUri(context: Context, path: String?): Uri? {
        val resolver = context.contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var contentUri: Uri? = null

        val cursor =
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns._ID), MediaStore.Images.ImageColumns.DATA + "=? ", arrayOf(path), null)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                val id = cursor.getInt(idx)
                contentUri = Uri.withAppendedPath(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()), "" + id)
            }
            cursor.close()
        }

        if (contentUri == null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            contentUri = context.contentResolver.insert(uri!!, values)
        }

        return contentUri
    }


    /**
     * Draws 3 characters from 62 letters and digits, so there are 62^3 = 238,328 possible keys;
     * nothing stops a repeat.
     */
    @JvmStatic
    fun randomKey(): String {
        val rnd = Random()
        val builder = StringBuffer()

        val sources = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        for (i in 0 until 3) {
            builder.append(sources[rnd.nextInt(sources.length)])
        }

        return builder.toString()

    }


    /**
     * Logs, at info level with an empty tag, the Base64 "SHA" digest of each signing certificate;
     * any exception, including a null signatures array hitting !!, is printed and swallowed.
     */
    @JvmStatic
    fun printSignatures(context: Context) {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.i("", "getSignature:" + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }

            info.signatures!![0].hashCode()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Holds only the frames, one per line each ending in "\n"; the exception's type, message and
     * causes are left out, and an empty trace gives "".
     */
    @JvmStatic
    fun stackTraceToString(e: Exception): String {
        val sb = StringBuffer()
        val traceElements = e.stackTrace
        for (i in traceElements.indices) {
            sb.append(traceElements[i].toString() + "\n")
        }

        return sb.toString()
    }


    /**
     * versionName itself may be null; "err" comes back only when the lookup throws.
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)

            return info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "err"
    }

    /**
     * Same lookup-then-insert as getImageUri, on the video table's DATA and _ID columns.
     */
    @JvmStatic
    fun getVideoUri(context: Context, path: String?): Uri? {
        val resolver = context.contentResolver
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        var contentUri: Uri? = null

        val cursor =
            resolver.query(uri, arrayOf(MediaStore.Video.VideoColumns._ID), MediaStore.Video.VideoColumns.DATA + "=? ", arrayOf(path), null)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)
                val id = cursor.getInt(idx)
                contentUri = Uri.withAppendedPath(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()), "" + id)
            }
            cursor.close()
        }

        if (contentUri == null) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DATA, path)
            contentUri = context.contentResolver.insert(uri!!, values)
        }

        return contentUri
    }


    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        // Masks screenLayout to its size bits, so LARGE and XLARGE pass and NORMAL and SMALL do
        // not; a null context throws at !!.
        return (context!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }


    /**
     * Gathers device facts into a string map and logs them as one "app_info" Firebase event
     * through GameApp.instance, not the given context. "adb" and "usbDebug" both hold
     * isUsbDebugging().
     */
    @JvmStatic
    fun reportDeviceInfo(context: Context) {
        var map = HashMap<String, String>()
        map.put("adb", RootChecker.isUsbDebugging().toString())
        val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telMgr.simState
        // "sim" is "true" only for SIM_STATE_READY; every other state gives "false".
        val simReady = simState == TelephonyManager.SIM_STATE_READY

        map.put("sim", simReady.toString())
        map.put("usbDebug", RootChecker.isUsbDebugging().toString())
        map.put("Root", RootChecker.isRooted().toString())

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (tm != null) {
            map["MOBILE"] = tm.simOperatorName
        } else {
            map["MOBILE"] = "null"
        }

        var isWifiConnected = false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null) {
            val networkInfo = manager.activeNetworkInfo
            isWifiConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
        map.put("wifi", isWifiConnected.toString())

        // "wifi_ssid" is added only when the active network is Wi-Fi; otherwise the key is absent.
        val manager2 = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager2 != null) {
            val networkInfo = manager2.activeNetworkInfo
            if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiMgr.connectionInfo
                map.put("wifi_ssid", wifiInfo.ssid)
            }
        }

        // "app_review" is only ever "true"; when both checks fail the key is left out.
        if (RootChecker.isUsbDebugging() || RootChecker.isRooted()) {
            map.put("app_review", "true")
        }

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(GameApp.instance)
        val params = Bundle()
        for (key in map.keys) {
            params.putString(key, map.get(key))
        }
        mFirebaseAnalytics.logEvent("app_info", params)
    }


    /**
     * Exceptions from EventTracker are printed and not rethrown, so logging does not break the
     * caller.
     */
    @JvmStatic
    fun trackEvent(key: String?) {
        try {
            EventTracker.instance.logEvent(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackEventWithParam(key: String?, value: String?) {
        try {
            EventTracker.instance.logEvent(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a tracking URL carrying advertisingId, then launches the app for packageName if it
     * has a launch intent, or else loads the URL in webView when one is given. A null link or null
     * packageName throws at !!, and that exception is caught and printed.
     */
    @JvmStatic
    fun openTrackingLink(context: Context, webView: WebView?, packageName: String?, link: String?) {
        try {
            // An empty advertisingId starts AdvertisingIdFetchTask; this call goes on with
            // whatever advertisingId holds when read below.
            if ("" == VolumeSettings.advertisingId) {
                val fetchTask = AdvertisingIdFetchTask(context)
                fetchTask.execute()
            }

            var uri = ""
            val gaId = VolumeSettings.advertisingId

            // An https link ending in {mt_gaid} gets the id in place of the placeholder; any other
            // link becomes a path after a fixed tracking prefix, so link "abc" with id "X" ends in
            // "c/abc?mt_gaid=X".
            if (link!!.startsWith("https") && link.endsWith("{mt_gaid}")) {
                uri = link.replace("{mt_gaid}", gaId)
            } else {
                uri = "https://trk.mail.ru/c/" + link + "?mt_gaid=" + gaId
            }

            // The store package name or an empty packageName returns early, and the built URL goes
            // unused.
            if ("com.android.vending" == packageName || "" == packageName) {
                return
            } else {
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName!!)
                if (launchIntent == null) {
                    webView?.loadUrl(uri)
                } else {
                    context.startActivity(launchIntent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts at 0; no method in this object reads or writes it.
     */
    @JvmField
    var lastShown = 0L

    /** VIP: the ads are removed, stored as int 1 under pref sp:remove:ads. */
    @JvmStatic
    fun isVip(context: Context): Boolean {
        // Any nonzero value counts, not only 1; a missing key reads as 0.
        return PreferenceHelper.getPrefs(context).getInt("sp:remove:ads", 0) != 0
    }

    @JvmStatic
    fun setVip(context: Context) {
        // commit() writes synchronously, so the flag is stored before return; its result is not
        // checked.
        PreferenceHelper.getPrefs(context).edit().putInt("sp:remove:ads", 1).commit()
    }

    /** The rating is still open: not rated from the rate dialog (p_is_rated_us). */
    @JvmStatic
    fun shouldAskRate(context: Context): Boolean = !PreferenceHelper.getBoolean(context, "p_is_rated_us", false)


    @JvmStatic
    fun showLoadingDialog(
        activity: FragmentActivity,
        source: String?,
        listener: LoadingDialog.RewardPopupListener?
    ) {
        val dialog = LoadingDialog(activity)
        // show() comes first because a Dialog builds its content in onCreate on first show, and
        // the findViewById calls below need those views.
        dialog.show()
        dialog.setCancelable(true)
        dialog.listener = listener
        // The title view is optional, while the seconds view is required: a layout without
        // loading_seconds throws at !!.
        val titleView = dialog.findViewById<TextView?>(R.id.loading_msg)
        if (titleView != null) {
            titleView.visibility = View.VISIBLE
            titleView.setText(R.string.video_loading)
        }
        val secondsView = dialog.findViewById<TextView>(R.id.loading_seconds)!!
        secondsView.visibility = View.VISIBLE
        // durationSeconds becomes milliseconds, so 5 seconds gives 5000L; the started timer is
        // kept in dialog.timer.
        dialog.timer = AdCountdownTimer(dialog, dialog.durationSeconds * 1000L, secondsView, source).start()


    }


}
