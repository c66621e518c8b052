// Stands in for the SVG library's package: its views come from the host, and it adds no native modules.
package com.horcrux.svg;

import unnamed.AppPackage;

public final class SvgPackage implements AppPackage {
}
