/*
 * Routes a view click by kind to one of five actions: a media or storage permission request, a
 * test-mode handler, a cancel, quitting the app, or a cache-clearing confirmation. target is cast
 * to whatever the branch expects.
 */
package app.handlers

import android.os.Build
import android.view.View
import com.calvofen.jesus.Completed
import com.calvofen.jesus.Launcher
import com.facebook.internal.g0_2
import app.dialog.ConfirmDialog
import app.dialog.ExitAppDialog
import app.dialog.SettingsDialog
import oshinoko.anime.coloring.paint.by.number.R
import permission.PermissionRequester

class ClickDispatcher (
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as Completed
                // Launcher.clickCount is a shared counter, raised by kind 0 and by the settings
                // branch before their request or dialog starts.
                ++Launcher.clickCount
                // API 33 and above request READ_MEDIA_IMAGES and older versions request
                // WRITE_EXTERNAL_STORAGE; in both cases DelegateHandler receives the result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequester.with(activity).permission("android.permission.READ_MEDIA_IMAGES").callback(DelegateHandler(activity))
                } else {
                    PermissionRequester.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(DelegateHandler(activity))
                }
            }
            1 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            2 -> (target as g0_2).cancel()
            3 -> {
                val dialog = target as ExitAppDialog
                dialog.dismiss()
                // The dialog is dismissed and the activity's task is finished before System.exit
                // ends the process with status -1.
                dialog.activity.finishAffinity()
                System.exit(-1)
            }
            else -> {
                val settingsDialog = target as SettingsDialog
                ++Launcher.clickCount
                val activity = settingsDialog.activity
                val dialog = ConfirmDialog(activity, activity.resources.getString(R.string.str_clear_cache_tips))
                dialog.holder = androidx.appcompat.app.l_2(settingsDialog, 8)
                dialog.show()
            }
        }
    }

}
