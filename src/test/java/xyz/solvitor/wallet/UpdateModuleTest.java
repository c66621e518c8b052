/*
 * Exercises the update module's version, download, install and status calls against a local HTTP
 * server and Robolectric's package manager. setUp signs the installed app with APP_SIGNER, resets
 * archiveSigner and starts a server that replies with whatever status and body the test last set.
 * Saved archives are read back through ArchiveShadow, which reports archiveSigner as the signer,
 * so a test can make the signers differ. Every module call gets an Answer and blocks on it;
 * rejection turns a failure into its message so the E_ codes compare as strings.
 */
package xyz.solvitor.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateModuleTest.ArchiveShadow.class)
public class UpdateModuleTest {
    /**
     * The installed app's signer; an archive matches it unless a test changes archiveSigner.
     */
    static final Signature APP_SIGNER = new Signature(new byte[] {1, 2, 3});
    /**
     * Static because the shadow method is static; setUp resets it, so a changed signer does not
     * carry into the next test.
     */
    static Signature archiveSigner = APP_SIGNER;
    /**
     * The shadow calls the real parser on this instance, so it must be set in setUp before any
     * download.
     */
    static PackageManager packageManager;

    /** The device's archive parser: Robolectric's, without certificates, plus the signer the test chose. */
    @Implements(PackageManager.class)
    public static class ArchiveShadow extends ShadowPackageManager {
        @Implementation
        protected static PackageInfo getPackageArchiveInfo(String path, PackageManager.PackageInfoFlags flags)
                throws IOException {
            // A fresh path each time: Robolectric keeps what it parsed under a path.
            File copy = File.createTempFile("archive", ".apk");
            Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Flags 0 are passed whatever the caller asked for; a file that is not a package gives
            // null, returned as is, and otherwise the chosen signer is filled in.
            PackageInfo info = Shadow.directlyOn(packageManager, PackageManager.class, "getPackageArchiveInfo",
                    ClassParameter.from(String.class, copy.getPath()),
                    ClassParameter.from(PackageManager.PackageInfoFlags.class, PackageManager.PackageInfoFlags.of(0)));
            if (info != null) {
                info.signingInfo = signingInfo(archiveSigner);
            }
            return info;
        }
    }

    /** Fails to open any installer session. */
    @Implements(PackageInstaller.class)
    public static class NoSessions {
        @Implementation
        protected int createSession(PackageInstaller.SessionParams params) throws IOException {
            // Every session request fails, which sends install down its fallback path.
            throw new IOException("no sessions");
        }
    }

    Application app;
    QWalletUpdateModule module;
    HttpServer server;
    /**
     * Reply for the next request; every path gets the same status and body.
     */
    int status;
    byte[] body;

    static SigningInfo signingInfo(Signature signer) {
        SigningInfo info = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(new Signature[] {signer});
        return info;
    }

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        module = AppStart.updateModule((MainApplication) app);
        packageManager = app.getPackageManager();
        shadowOf(packageManager).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo(APP_SIGNER);
        archiveSigner = APP_SIGNER;
        // Port 0 lets the system pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    Object call(java.util.function.Consumer<AppStart.Answer> method) throws Exception {
        AppStart.Answer answer = new AppStart.Answer();
        method.accept(answer);
        // Waits at most 20 seconds; a rejection arrives as ExecutionException, and a call that
        // never settles as TimeoutException.
        return answer.get(20, TimeUnit.SECONDS);
    }

    String rejection(java.util.function.Consumer<AppStart.Answer> method) throws Exception {
        try {
            return "resolved " + call(method);
        } catch (ExecutionException e) {
            // The cause is the IllegalStateException from Answer.reject, so this reads "code:
            // message".
            return e.getCause().getMessage();
        }
    }

    Object download(String apk, String sha256, double versionCode) throws Exception {
        // A null apk serves a plain-text body, which does not parse as an archive.
        body = apk == null ? "not a package".getBytes() : Files.readAllBytes(new File("target", apk).toPath());
        status = 200;
        // Without an explicit hash, the body's real SHA-256 is sent in uppercase hex, and the
        // accepted download shows the module takes uppercase; a digest byte 0x0f becomes "0F".
        String hash = sha256 != null ? sha256 : hex(MessageDigest.getInstance("SHA-256").digest(body)).toUpperCase();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk";
        return rejection(p -> module.download(url, hash, versionCode, p));
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // %02x gives two lowercase digits per byte, and a negative byte its unsigned value: -1
            // becomes "ff", 10 becomes "0a".
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    File update() {
        return new File(app.getCacheDir(), "updates/update.apk");
    }

    @Test
    public void appVersionAndCanInstall() throws Exception {
        Map<?, ?> version = (Map<?, ?>) call(module::appVersion);
        assertEquals("1.0", version.get("name"));
        assertEquals(1.0, version.get("code"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call(module::canInstall));
    }

    @Test
    public void downloadVerifiesAndKeepsTheUpdate() throws Exception {
        // app-res.apk matches versionCode 1, the app's package and APP_SIGNER, so the promise
        // resolves with the saved file's absolute path.
        assertEquals("resolved " + update().getAbsolutePath(), download("app-res.apk", null, 1.0));
        assertTrue(update().exists());
    }

    @Test
    public void downloadRejectsAndDeletesABadUpdate() throws Exception {
        assertEquals("E_DOWNLOAD: Only https links", rejection(p -> module.download("http://example.org/a.apk", "", 1, p)));
        body = new byte[0];
        status = 404;
        String missing = "http://localhost:" + server.getAddress().getPort() + "/missing.apk";
        assertEquals("E_DOWNLOAD: HTTP 404", rejection(p -> module.download(missing, "", 1, p)));
        // Each later case changes one thing from the accepted download: a wrong hash, a body that
        // is not a package, an expected version of 2, a foreign signer, then an archive for
        // another package.
        assertEquals("E_DOWNLOAD: E_HASH", download("app-res.apk", "00", 1));
        assertEquals("E_DOWNLOAD: E_APK", download(null, null, 1));
        assertEquals("E_DOWNLOAD: E_VERSION", download("app-res.apk", null, 2));
        archiveSigner = new Signature(new byte[] {9});
        assertEquals("E_DOWNLOAD: E_SIGNER", download("app-res.apk", null, 1));
        assertEquals("E_DOWNLOAD: E_PACKAGE", download("other-app.apk", null, 1));
        // After these rejections no update file is left in the cache.
        assertFalse(update().exists());
    }

    File staged() throws IOException {
        update().getParentFile().mkdirs();
        // Writes three bytes at the update path so install finds a file there.
        Files.write(update().toPath(), "apk".getBytes());
        return update();
    }

    @Test
    public void installCommitsASession() throws Exception {
        String path = staged().getPath();
        // With sessions available, install resolves "session" and the receiver's last recorded
        // status reads "installing".
        assertEquals("session", call(p -> module.install(path, p)));
        assertEquals("installing", UpdateStatusReceiver.lastStatus);
    }

    @Test
    @Config(shadows = NoSessions.class)
    public void installFallsBackToTheInstallerScreen() throws Exception {
        String path = staged().getPath();
        assertEquals("screen", call(p -> module.install(path, p)));
        // The fallback opens the installer screen with ACTION_VIEW on a content URI that reads
        // back the staged bytes.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, screen.getAction());
        try (InputStream in = app.getContentResolver().openInputStream(screen.getData())) {
            assertEquals("apk", new String(in.readAllBytes()));
        }
        File outside = new File(app.getCacheDir(), "update.apk");
        Files.write(outside.toPath(), "apk".getBytes());
        // A path outside cache/updates is refused even though the file exists.
        assertEquals("E_INSTALL: Not a downloaded update", rejection(p -> module.install(outside.getPath(), p)));
    }

    @Test
    public void installStatusReportsTheReceiversOutcome() throws Exception {
        UpdateStatusReceiver receiver = new UpdateStatusReceiver();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Status -1, pending user action, carries the confirmation intent: installStatus reports
        // "confirm" and the intent gets started.
        receiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, -1).putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals("confirm", call(module::installStatus));
        assertEquals(confirm.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        receiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 0));
        assertEquals("done", call(module::installStatus));
        // A failure reads "failed:" plus the status message, or the numeric status when no message
        // is given, as the last two checks show.
        receiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 4).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "broken"));
        assertEquals("failed:broken", call(module::installStatus));
        receiver.onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, 4));
        assertEquals("failed:4", call(module::installStatus));
    }

    @Test
    public void openInstallSettingsShowsTheUnknownSourcesScreen() throws Exception {
        assertEquals(null, call(module::openInstallSettings));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings screen targets the app's own package URI.
        assertEquals("package:xyz.solvitor.wallet", settings.getDataString());
    }
}
