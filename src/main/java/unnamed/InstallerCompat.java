package unnamed;

import android.content.pm.PackageInstaller;

/**
 * Session settings available from Android 12.
 */
public final class InstallerCompat {
    public static void configureSessionParams(PackageInstaller.SessionParams params) {
        // An update of the app itself may then install without asking the user again.
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
