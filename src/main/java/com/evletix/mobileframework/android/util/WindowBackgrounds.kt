/*
 * Sets an activity's window background to the pre-login drawable; @JvmStatic lets Java call it
 * without INSTANCE.
 */
package com.evletix.mobileframework.android.util

import androidx.appcompat.app.AppCompatActivity
import com.evletix.mobileframework.android.DrawableResources

object WindowBackgrounds {

  @JvmStatic
  fun setPreLoginBackground(activity: AppCompatActivity) {
    activity.window.setBackgroundDrawableResource(DrawableResources.pre_login_background)
  }
}
