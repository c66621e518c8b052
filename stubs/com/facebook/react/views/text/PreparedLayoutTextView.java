// Stands in for the React Native host's PreparedLayoutTextView: a text view holding its prepared layout.
package com.facebook.react.views.text;

import android.content.Context;
import android.widget.TextView;

public class PreparedLayoutTextView extends TextView {
    public PreparedLayout preparedLayout;

    public PreparedLayoutTextView(Context context) {
        super(context);
    }

    public PreparedLayout getPreparedLayout() {
        return preparedLayout;
    }
}
