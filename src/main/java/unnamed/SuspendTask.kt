/*
 * Runs one of two suspendable native operations, chosen by kind. Kind 0 builds a clip from a
 * string argument and puts it on the primary clipboard; every other kind launches a file picker
 * and returns what was picked. The state object is cast to the host type of the chosen branch, so
 * kind and state must match. Arguments are read by position: for the clipboard, content is at 0
 * and options at 1; for the picker, nullable options are at 0.
 */
package unnamed

import android.os.PersistableBundle
import expo.modules.clipboard.SetImageOptions
import expo.modules.filesystem.PickFileOptions
import expo.modules.kotlin.exception.CodedException

class SuspendTask(private val kind: Int, private val state: Any) {
    suspend operator fun invoke(args: Array<*>): Any? = when (kind) {
        0 -> {
            val native = state as ClipboardHost
            val options = args[1] as SetImageOptions
            val content = args[0] as String
            try {
                val clip = ClipDataFactory.createClipData(native.context, content, native.imageCacheDir)
                if (options.isSensitive) {
                    // Flags the clip as sensitive content.
                    val extras = PersistableBundle()
                    extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
                    clip.description.extras = extras
                }
                native.clipboardManager.setPrimaryClip(clip)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A CodedException is rethrown unchanged; any other failure is wrapped in
                // SetImageException.
                throw if (e is CodedException) e else SetImageException("Failed to save image into clipboard", e)
            }
            Unit
        }
        else -> {
            val native = state as FilePickerHost
            val options = args[0] as PickFileOptions?
            val launcher = native.filePickerLauncher
            // Null options give no initial Uri, an empty MIME list and single-file mode.
            val request = PickerRequest(
                options?.initialUri,
                options?.mimeTypes ?: emptyList(),
                options?.multipleFiles ?: false,
                PickerMode.FILE
            )
            // With multipleFiles set the whole list is returned, otherwise only its first item.
            when (val result = launcher.launch(request)) {
                is PickResultSuccess ->
                    if (options?.multipleFiles == true) result.files else CollectionUtils.firstItem(result.files)
                is PickResultFailure -> throw FilePickingException(29)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
