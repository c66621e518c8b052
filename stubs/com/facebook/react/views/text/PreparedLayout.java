// Stands in for the React Native host's PreparedLayout: a laid-out text with the view tag of each link.
package com.facebook.react.views.text;

public class PreparedLayout {
    public final int[] d;

    public PreparedLayout(int[] d) {
        this.d = d;
    }
}
