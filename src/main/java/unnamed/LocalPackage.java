package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

import xyz.solvitor.wallet.QWalletUpdateModule;

/**
 * The app's own package: registers the in-app update module.
 */
public final class LocalPackage implements AppPackage {
    @Override
    public List createNativeModules(ReactApplicationContext context) {
        return Collections.singletonList(new QWalletUpdateModule(context));
    }
}
