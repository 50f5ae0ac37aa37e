/*
 * A RelativeLayout that inflates the walk-through info layout into itself and fills it once, in
 * init, from XML attributes. Those attributes set the title and content text, up to four
 * background images, and whether the previous, next and got-it buttons show. A feature toggle
 * decides whether the third image is used at all. After construction, hideAll collapses the
 * previous and next buttons and all four images, but leaves the title, content and got-it button
 * as they are.
 */
package com.evletix.wealth.my360.dashboard.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.Styleable
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding
import com.evletix.wealth.my360.features.My360ModuleFeatures

class WalkThroughWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: WalkThroughInfoBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The two-argument binding inflate adds the layout's views directly to this widget, so the
        // widget itself is the parent of every bound view.
        binding = WalkThroughInfoBinding.inflate(inflater, this)

        // With no attribute set, as when the widget is built in code, nothing below runs and every
        // view keeps its layout defaults.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, Styleable.WalkThroughWidget, 0, 0).apply {
                // If the title or content attribute is missing, the StringIds.unknown resource is
                // shown instead.
                val titleText = this@WalkThroughWidget.resources.getText(getResourceId(Styleable.WalkThroughWidget_custom_title, StringIds.unknown))
                val contentText = this@WalkThroughWidget.resources.getText(getResourceId(Styleable.WalkThroughWidget_custom_content, StringIds.unknown))
                binding.infoTitle.text = titleText
                binding.infoContent.text = contentText

                // -1 marks an absent attribute, so an image without one keeps its layout
                // background; imgId is reused for all four slots.
                var imgId = getResourceId(Styleable.WalkThroughWidget_custom_img_one, -1)
                if (imgId != -1) {
                    binding.firstImage.setBackgroundResource(imgId)
                }
                imgId = getResourceId(Styleable.WalkThroughWidget_custom_img_two, -1)
                if (imgId != -1) {
                    binding.secondImage.setBackgroundResource(imgId)
                }
                // With INTERNATIONAL enabled, the third image is removed from layout and its
                // attribute is never read, whatever the XML sets.
                if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
                    binding.thirdImage.visibility = View.GONE
                }
                else {
                    imgId = getResourceId(Styleable.WalkThroughWidget_custom_img_three, -1)
                    if (imgId != -1) {
                        binding.thirdImage.setBackgroundResource(imgId)
                    }
                }
                imgId = getResourceId(Styleable.WalkThroughWidget_custom_img_four, -1)
                if (imgId != -1) {
                    binding.fourthImage.setBackgroundResource(imgId)
                }

                // These flags only ever switch a button to VISIBLE, so a false or absent flag
                // leaves the layout's own visibility in place.
                if (getBoolean(Styleable.WalkThroughWidget_custom_show_previous, false)) {
                    binding.previousButton.visibility = View.VISIBLE
                }

                if (getBoolean(Styleable.WalkThroughWidget_custom_show_next, false)) {
                    binding.nextButton.visibility = View.VISIBLE
                }

                if (getBoolean(Styleable.WalkThroughWidget_custom_show_got_it, false)) {
                    binding.gotItButton.visibility = View.VISIBLE
                }

                // Returns the TypedArray to the system pool, so it must come after every attribute
                // read above.
                recycle()
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden views stop taking space in the layout.
     */
    fun hideAll() {
        binding.previousButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.firstImage.visibility = View.GONE
        binding.secondImage.visibility = View.GONE
        binding.thirdImage.visibility = View.GONE
        binding.fourthImage.visibility = View.GONE
    }
}
