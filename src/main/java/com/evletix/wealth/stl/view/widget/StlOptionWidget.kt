/*
 * A card view that fills its inflated layout with a title, body text and an optional image, all
 * taken from XML attributes. The attributes are read only when an attribute set is supplied, as
 * when the view is declared in XML. When the view is created in code, the layout's own defaults
 * remain.
 */
package com.evletix.wealth.stl.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.evletix.wealth.R
import com.evletix.wealth.databinding.StlOptionWidgetBinding

class StlOptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  init {
    // Passing this as the parent attaches the inflated children directly to the card.
    val binding = StlOptionWidgetBinding.inflate(LayoutInflater.from(context), this)

    if (attrs != null) {
      val styledAttrs = context.obtainStyledAttributes(
          attrs, R.styleable.StlOptionWidget, 0, 0
      )
      // A missing attribute falls back to R.string.unknown, and getText keeps any styling in the
      // resource.
      val title = resources.getText(
          styledAttrs.getResourceId(R.styleable.StlOptionWidget_stl_option_title, R.string.unknown)
      )
      val content = resources.getText(
          styledAttrs.getResourceId(R.styleable.StlOptionWidget_stl_option_content, R.string.unknown)
      )

      binding.optionTitle.text = title
      binding.optionContent.text = content

      // -1 means the attribute is absent, and then the image view is left as the layout defines
      // it.
      val imageId = styledAttrs.getResourceId(R.styleable.StlOptionWidget_stl_option_image, -1)

      if (imageId != -1) {
        binding.optionImage.setBackgroundResource(imageId)
      }

      // This must come after the last read of styledAttrs.
      styledAttrs.recycle()
    }

  }
}
