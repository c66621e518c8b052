// Stands in for the React Native host's map of merged native libraries.
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
