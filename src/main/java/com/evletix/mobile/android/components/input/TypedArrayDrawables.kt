@file:JvmName("TypedArrayDrawables")
package com.evletix.mobile.android.components.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

// Returns null when the attribute at [index] holds no resource
fun TypedArray.resolveDrawable(
  context: Context,
  index: Int
): Drawable? {
  val resourceId = getResourceId(index, -1)
  // -1 is the fallback and 0 is never a valid resource id, so both mean unset.
  if (resourceId <= 0) return null
  return ContextCompat.getDrawable(context, resourceId)
}
