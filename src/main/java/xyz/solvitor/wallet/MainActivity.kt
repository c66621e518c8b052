package xyz.solvitor.wallet

import android.os.Build
import android.os.Bundle
import unnamed.ReactHostActivity

class MainActivity : ReactHostActivity() {

  override fun invokeDefaultOnBackPressed() {
    // Up to Android 11, back sends the task to the background instead of finishing it.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // If the task cannot be moved back, default handling runs instead.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
    } else {
      super.invokeDefaultOnBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(R.style.AppTheme)
    // Passing null drops any saved state, so the activity always starts fresh.
    super.onCreate(null)
  }
}
