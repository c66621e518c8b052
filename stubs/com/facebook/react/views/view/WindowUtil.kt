// Stands in for the React Native host's edge-to-edge window setting.
package com.facebook.react.views.view

var isEdgeToEdgeFeatureFlagOn: Boolean = false
    private set

fun setEdgeToEdgeFeatureFlagOn() {
    isEdgeToEdgeFeatureFlagOn = true
}
