/*
 * Lets JavaScript update the app in place. download fetches an APK into the cache updates
 * directory and checks its hash, package name, version code and signer against the running app,
 * then resolves the file path. install accepts only a file directly inside that directory, streams
 * it into a PackageInstaller session and commits it with a broadcast to UpdateStatusReceiver. The
 * commit outcome is not part of install's result; installStatus returns whatever
 * UpdateStatusReceiver.lastStatus holds when polled. canInstall and openInstallSettings let the
 * caller check and request the unknown-sources permission first.
 */
package xyz.solvitor.wallet

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import unnamed.Errors
import unnamed.InstallerCompat
import unnamed.SharedFileProvider

/**
 * Native in-app updates: downloads and verifies an APK, then installs it
 * through a PackageInstaller session, falling back to the ACTION_VIEW
 * installer screen.
 */
class QWalletUpdateModule(private val ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {

    /**
     * JavaScript looks the module up by this name.
     */
    override fun getName() = "QWalletUpdate"

    /** Cache subdir holding downloaded updates; only files directly in it are installable. */
    private val dir: File get() = File(ctx.cacheDir, "updates")

    /**
     * SHA-256 fingerprints of a package's signer certificates, or null when
     * they are not available (below API 28, which has no signingInfo).
     */
    @Suppress("DEPRECATION")
    private fun certs(p: PackageInfo?): Set<String>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        // A package with several signers yields its current signers. A single signer yields its
        // certificate history, so a certificate from an earlier rotation still counts. A null
        // package or null signingInfo gives null.
        val signers = p?.signingInfo?.let { si ->
            if (si.hasMultipleSigners()) si.apkContentsSigners else si.signingCertificateHistory
        } ?: return null
        // Each certificate becomes a 64-character lowercase SHA-256 hex string; the set drops
        // duplicates.
        return signers.map { sig ->
            hex(MessageDigest.getInstance("SHA-256").digest(sig.toByteArray()))
        }.toSet()
    }

    /**
     * Each byte gives two lowercase hex digits; a negative byte such as -1 is formatted unsigned
     * as "ff".
     */
    private fun hex(b: ByteArray): String =
        b.joinToString("") { "%02x".format(it) }

    /**
     * From Tiramisu the PackageInfoFlags overload is used; older releases take the int flags. Both
     * request signing certificates of the running app.
     */
    private fun info(): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ctx.packageManager.getPackageInfo(
            ctx.packageName,
            PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
        )
    } else {
        ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
    }

    @Suppress("DEPRECATION")
    private fun archive(path: String): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Parses the APK file without installing it; a null result becomes the "E_APK" failure
            // in download.
            ctx.packageManager.getPackageArchiveInfo(
                path,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
            )
        } else {
            ctx.packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNING_CERTIFICATES)
        }

    /** Installed version name and version code. */
    @ReactMethod
    fun appVersion(promise: Promise) {
        try {
            val pi = info()
            val out = Arguments.createMap()
            out.putString("name", pi.versionName ?: "")
            // The version code is sent as a double for JavaScript; below API 28 the int
            // versionCode is used.
            out.putDouble("code", if (Build.VERSION.SDK_INT >= 28) pi.longVersionCode.toDouble() else pi.versionCode.toDouble())
            promise.resolve(out)
        } catch (err: Exception) {
            promise.reject("E_VERSION", err.message, err)
        }
    }

    @ReactMethod
    fun canInstall(promise: Promise) {
        // canRequestPackageInstalls exists only from O; older releases resolve true.
        promise.resolve(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctx.packageManager.canRequestPackageInstalls() else true
        )
    }

    /**
     * Stream the APK to the cache dir and verify hash, package name,
     * version, and signature against the running app BEFORE resolving:
     * a bad file is deleted and the promise rejects.
     */
    @ReactMethod
    fun download(url: String, sha256: String, versionCode: Double, promise: Promise) {
        // The network and file work runs on a new thread, and the promise is settled from that
        // thread.
        Thread {
            val dest = File(dir, "update.apk")
            try {
                require(url.startsWith("https://") || url.startsWith("http://localhost:") || url.startsWith("http://127.0.0.1:")) { "Only https links" }
                dir.mkdirs()
                // Clears earlier files so that the directory holds only this download.
                dir.listFiles()?.forEach { it.delete() }

                val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 15_000
                    readTimeout = 30_000
                }
                // A non-2xx code rejects with a message such as "HTTP 404".
                check(conn.responseCode in 200..299) { "HTTP ${conn.responseCode}" }
                val md = MessageDigest.getInstance("SHA-256")
                conn.inputStream.use { input ->
                    dest.outputStream().use { out ->
                        val buf = ByteArray(65_536)
                        // The hash is computed while writing, so the file is read from the network
                        // only once; read returning -1 ends the loop.
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            md.update(buf, 0, n)
                            out.write(buf, 0, n)
                        }
                    }
                }
                // The comparison ignores case, so an upper-case expected hash also matches.
                check(hex(md.digest()).equals(sha256, ignoreCase = true)) { "E_HASH" }

                val staged = archive(dest.absolutePath) ?: error("E_APK")
                check(staged.packageName == ctx.packageName) { "E_PACKAGE" }
                val code = if (Build.VERSION.SDK_INT >= 28) staged.longVersionCode else staged.versionCode.toLong()
                // The version code arrives from JavaScript as a double and is truncated; 42.0 must
                // equal a staged code of 42.
                check(code == versionCode.toLong()) { "E_VERSION" }

                // Same-signing: when both sets are known, the staged APK must share
                // at least one signer certificate with the running app.
                val mine = certs(info())
                val theirs = certs(staged)
                // When either set is null, as below API 28, the signer check is skipped and only
                // hash, package and version are checked.
                if (mine != null && theirs != null) {
                    val shared = mine.intersect(theirs)
                    check(shared.isNotEmpty()) { "E_SIGNER" }
                }

                // install expects this absolute path.
                promise.resolve(dest.absolutePath)
            } catch (err: Exception) {
                // Any failure deletes the file, so a rejected download never stays installable.
                // Check messages such as "E_HASH" become the rejection message under code
                // E_DOWNLOAD.
                dest.delete()
                promise.reject("E_DOWNLOAD", err.message ?: err.toString(), err)
            }
        }.start()
    }

    @ReactMethod
    fun installStatus(promise: Promise) {
        promise.resolve(UpdateStatusReceiver.lastStatus)
    }

    /**
     * Install the downloaded APK through a PackageInstaller session; any
     * failure falls back to the ACTION_VIEW screen. Resolves "session" or
     * "screen".
     */
    @ReactMethod
    fun install(path: String, promise: Promise) {
        val file = File(path)
        try {
            // Comparing canonical paths rejects ".." paths and files in subdirectories. Failing
            // this check lands in the fallback, which runs the same check again.
            require(file.exists() && file.parentFile?.canonicalPath == dir.canonicalPath) { "Not a downloaded update" }

            val installer = ctx.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(ctx.packageName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) InstallerCompat.configureSessionParams(this)
            }
            val sessionId = installer.createSession(params)
            installer.openSession(sessionId).use { session ->
                session.openWrite("base.apk", 0, file.length()).use { out ->
                    file.inputStream().use { it.copyTo(out, 65_536) }
                    // The written bytes are synced before the stream closes and the session is
                    // committed.
                    session.fsync(out)
                }

                // From S the PendingIntent must be mutable so that the installer can add its
                // status extras.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                // Set before commit, so installStatus reports "installing" until the receiver
                // writes another value.
                UpdateStatusReceiver.lastStatus = "installing"
                // Using sessionId as the request code gives each session its own PendingIntent.
                // The explicit component and package deliver the broadcast only to
                // UpdateStatusReceiver.
                val intent = PendingIntent.getBroadcast(
                    ctx,
                    sessionId,
                    Intent(ctx, UpdateStatusReceiver::class.java).setPackage(ctx.packageName),
                    flags
                )
                session.commit(intent.intentSender)
            }
            // Resolves once the commit is handed off, not when the install finishes.
            promise.resolve("session")
        } catch (fallback: Exception) {
            try {
                openInstaller(file)
                promise.resolve("screen")
            } catch (err: Exception) {
                promise.reject("E_INSTALL", err.message, err)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun openInstaller(file: File) {
        if (file.exists() && file.parentFile?.canonicalPath == dir.canonicalPath) {
            // The content Uri uses the authority "<packageName>.updates"; the read grant below
            // lets the installer app open it.
            val uri = SharedFileProvider.getUriForFile(ctx, "${ctx.packageName}.updates", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ctx.startActivity(intent)
            return
        }
        Errors.fail("Not a downloaded update")
    }

    @ReactMethod
    fun openInstallSettings(promise: Promise) {
        try {
            // Opens the system screen where the user allows this app to install other apps.
            // NEW_TASK is needed because the context is not an Activity.
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${ctx.packageName}")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
            promise.resolve(null)
        } catch (err: Exception) {
            promise.reject("E_SETTINGS", err.message, err)
        }
    }
}
