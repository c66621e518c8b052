package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity the app runs; hands itself to the app's waiting requests
 * once created, and each activity result to the launcher of its request code.
 */
public class HostActivity extends Activity {
    public final Map<Integer, ActivityLauncher> launchers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRequests.app.onCreate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onResult(resultCode, data);
        }
    }
}
