package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A launcher registered on the activity under a key: starts its contract's intent for result and
 * waits for the answer; an answer nobody waits for goes to the callback.
 */
class ActivityLauncher(
    val key: String,
    private val activity: HostActivity,
    private val contract: RequestContract,
    private val callback: ResultCallback
) {
    private val requestCode = key.hashCode() and 0xffff
    private var waiting: Continuation<Any?>? = null

    init {
        activity.launchers[requestCode] = this
    }

    suspend fun launch(input: Any?): Any? = suspendCoroutine {
        waiting = it
        activity.startActivityForResult(contract.createIntent(input), requestCode)
    }

    fun onResult(resultCode: Int, data: Intent?) {
        val result = contract.parseResult(resultCode, data)
        val continuation = waiting
        waiting = null
        if (continuation != null) continuation.resume(result) else callback.onResult(result)
    }
}
