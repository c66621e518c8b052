package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity the app runs; hands each activity result to the launcher of its request code.
 */
public class HostActivity extends Activity {
    public final Map<Integer, ActivityLauncher> launchers = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onResult(resultCode, data);
        }
    }
}
