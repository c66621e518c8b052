/*
 * Receives package installer status broadcasts and stores each outcome in one shared volatile
 * string for other code to read, launching the installer's confirmation screen when it asks for
 * user action.
 */
package xyz.solvitor.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build

class UpdateStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing status defaults to 1 and lands in the failure branch, giving "failed:1" when
        // no message is present either.
        when (val status = intent.getIntExtra("android.content.pm.extra.STATUS", 1)) {
            // Pending user action: launch the system confirmation screen
            -1 -> {
                lastStatus = "confirm"
                // API 33 added the typed overload; older releases need the deprecated one.
                val confirm = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("android.intent.extra.INTENT", Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>("android.intent.extra.INTENT")
                }
                // A receiver context has no activity task, so NEW_TASK is required; a missing
                // intent is skipped.
                confirm?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)?.let { context.startActivity(it) }
            }
            PackageInstaller.STATUS_SUCCESS -> lastStatus = "done"
            else -> lastStatus = "failed:" + (intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE") ?: status.toString())
        }
    }

    companion object {
        /**
         * Volatile makes writes here visible to readers on other threads.
         */
        @JvmField
        @Volatile var lastStatus: String = ""
    }
}
