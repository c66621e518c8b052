// Stands in for the SVG library's package: its views come from the host, and it adds no native modules.
package com.horcrux.svg;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

import unnamed.AppPackage;

public final class SvgPackage implements AppPackage {
    @Override
    public List createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
