package unnamed;

import android.os.Bundle;

import com.facebook.react.runtime.ReactHostImpl;

import xyz.solvitor.wallet.MainApplication;

/**
 * An activity shown by the app's React host, which it takes from the application when created.
 */
public class ReactHostActivity extends HostActivity {
    public ReactHostImpl reactHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.reactHost = (ReactHostImpl) ((MainApplication) getApplication()).getReactHost().getValue();
    }

    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    /**
     * What back does when the JavaScript side leaves it unhandled.
     */
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
