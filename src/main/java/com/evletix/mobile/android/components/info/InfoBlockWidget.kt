/*
 * Custom ConstraintLayout that shows an information block with an optional title, a message, a
 * tinted icon, a coloured left border and an action button. The constructor inflates the layout
 * and sets a light grey default background. It then reads the XML attributes: icon and colour
 * first, then an infoType number that may apply one of six preset styles over them, then the
 * texts. The preset styles and public setters can also be called later from code, and each
 * overwrites what the attributes set. The title and action button are made visible when text is
 * supplied, by attribute or by setter.
 */
package com.evletix.mobile.android.components.info

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.Drawables
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import kotlin.math.roundToInt

class InfoBlockWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These views are found once in init and are only used through ?. calls, so a view missing
     * from the layout makes its setters do nothing.
     */
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var leftBorderView: View? = null
    private var iconView: ImageView? = null
    private var actionButton: Button? = null
    private var containerLayout: ConstraintLayout? = null

    init {
        // View.inflate with this as root attaches the layout to this widget and returns it, so the
        // lookups below search its children.
        val view = View.inflate(context, LayoutIds.info_block_widget, this)
        titleView = view.findViewById(ViewIds.infoBlockTitle)
        messageView = view.findViewById(ViewIds.infoBlockMessage)
        leftBorderView = view.findViewById(ViewIds.infoLeftBorder)
        iconView = view.findViewById(ViewIds.infoBlockWidgetImageView)
        actionButton = view.findViewById(ViewIds.infoBlockWidgetActionButton)
        containerLayout = view.findViewById(ViewIds.infoBlockConstraintLayout)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.InfoBlockWidget,
            defStyleAttr,
            0
        )

        // Applies the grey look before the attributes are read, so a widget without infoType still
        // gets a tinted background and border.
        setBackGroundColor(
            ContextCompat.getColor(context, Colors.white_label_light_grey_color)
        )

        try {

            val iconResource = typedArray.getResourceId(
                StyleableAttributes.InfoBlockWidget_android_src,
                DrawableResourceIds.icn_info_circle_mediumgrey
            )

            // getResourceId returns a colour resource id, not a colour; ContextCompat.getColor
            // resolves it below. Grey is the fallback.
            val colorResource = typedArray.getResourceId(
                StyleableAttributes.InfoBlockWidget_info_color,
                Colors.white_label_light_grey_color
            )

            setIcon(iconResource)
            setColor(ContextCompat.getColor(context, colorResource))

            // The default 0, or any value outside 1..6, matches no branch and leaves the icon and
            // colour set above. A preset replaces the background, icon and icon tint, but the
            // message colour from setColor stays.
            val infoType = typedArray.getInt(StyleableAttributes.InfoBlockWidget_infoType, 0)

            when (infoType) {
                1 -> applyWarningStyle()
                2 -> applyNegativeStyle()
                3 -> applyAlertBannerStyle()
                4 -> applyNegativeBannerStyle()
                5 -> applyNeutralStyle()
                6 -> applyWarningBannerStyle()
            }


            messageView?.text = typedArray.getString(
                StyleableAttributes.InfoBlockWidget_android_text) ?: ""

            // The title view is changed only when the attribute is present; otherwise it keeps its
            // layout visibility.
            val title = typedArray.getString(StyleableAttributes.InfoBlockWidget_infoTitleText)
            title?.let { titleView?.text = it
                titleView?.setVisibility(View.VISIBLE)
            }

            val actionText = typedArray.getString(StyleableAttributes.InfoBlockWidget_actionButtonText)
            actionText?.let { actionButton?.text = it
                actionButton?.setVisibility(View.VISIBLE) }

        } finally {
            typedArray.recycle()
        }

        applyDesignDriveBackground()
    }

    /**
     * Scales only the alpha channel and keeps RGB. Example: an opaque colour with alpha 255 and
     * factor 0.03 gives 7.65, which rounds to 8. With factor 0.5 it gives 127.5, which rounds to
     * 128.
     */
    private fun applyAlpha(color: Int, alphaFactor: Float): Int {
        val alpha = (Color.alpha(color) * alphaFactor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    private fun setBackGroundColor(@ColorInt color: Int) {
        val backgroundColor = applyAlpha(color, 0.03f)
        val borderColor = applyAlpha(color, 0.5f)
        // mutate() gives this widget its own copy of the drawable, so changing its fill and stroke
        // does not alter other users of the same resource. The fill is nearly transparent and the
        // stroke is half-transparent, both in the same colour.
        val drawable = ContextCompat.getDrawable(context, Drawables.background_info_block)?.mutate() as GradientDrawable

        drawable.setColor(backgroundColor)
        drawable.setStroke(context.resources.getDimensionPixelSize( Dimensions.info_block_border_1), borderColor)
        containerLayout?.background = drawable
    }

    /**
     * Tints only the message text and the icon; the background is handled by setBackGroundColor.
     */
    private fun setColor(@ColorInt color: Int) {
        messageView?.setTextColor(color)
        iconView?.setColorFilter(color)
    }

    /**
     * Like the other banner styles, this paints the left border with a flat colour instead of the
     * rounded drawable from setInfoLeftBorderColor. It also sets this widget's own background
     * resource, apart from the container background set just before. Attribute value 6.
     */
    fun applyWarningBannerStyle() {
        val warningColor = ContextCompat.getColor(
            context,
            Colors.white_label_warning_color
        )
        setBackGroundColor(warningColor)
        leftBorderView?.setBackgroundColor(warningColor)
        setBackgroundResource(Drawables.background_actionable_info_block)
        iconView?.setColorFilter(warningColor)
        // The colour filter set just before stays on the image view, so the new icon is tinted as
        // well.
        setIcon(DrawableResourceIds.icn_warning_outline_accent)
    }

    /**
     * Uses the rounded left border, the negative colour and the outlined warning icon; attribute
     * value 2.
     */
    fun applyNegativeStyle() {
        val negativeColor = ContextCompat.getColor(
            context,
            Colors.white_label_negative_color
        )
        setBackGroundColor(negativeColor)
        setInfoLeftBorderColor(negativeColor)
        iconView?.setColorFilter(negativeColor)
        setIcon(DrawableResourceIds.icn_warning_outline_negative)
    }

    /**
     * Uses the same colour as the warning banner, but with the rounded left border and the
     * alert-circle icon; attribute value 1.
     */
    fun applyWarningStyle() {
        val warningColor = ContextCompat.getColor(
            context,
            Colors.white_label_warning_color
        )
        setBackGroundColor(warningColor)
        setInfoLeftBorderColor(warningColor)
        iconView?.setColorFilter(warningColor)
        setIcon(DrawableResourceIds.icn_alert_circle_outline_accent)
    }

    /**
     * Restores the grey look the constructor starts with, with a flat left border; attribute value
     * 5.
     */
    fun applyNeutralStyle() {
        val neutralColor = ContextCompat.getColor(
            context,
            Colors.white_label_light_grey_color
        )
        setBackGroundColor(neutralColor)
        leftBorderView?.setBackgroundColor(neutralColor)
        iconView?.setColorFilter(neutralColor)
        setIcon(DrawableResourceIds.icn_info_circle_mediumgrey)
    }

    /**
     * Flat-border version of applyNegativeStyle; attribute value 4.
     */
    fun applyNegativeBannerStyle() {
        val negativeColor = ContextCompat.getColor(
            context, Colors.white_label_negative_color
        )
        setBackGroundColor(negativeColor)
        leftBorderView?.setBackgroundColor(negativeColor)
        iconView?.setColorFilter(negativeColor)
        setIcon(DrawableResourceIds.icn_warning_outline_negative)
    }

    /**
     * Differs from applyWarningBannerStyle by its alert-circle icon and by leaving the widget's
     * own background alone; attribute value 3.
     */
    fun applyAlertBannerStyle() {
        val warningColor = ContextCompat.getColor(
            context, Colors.white_label_warning_color
        )
        setBackGroundColor(warningColor)
        leftBorderView?.setBackgroundColor(warningColor)
        iconView?.setColorFilter(warningColor)
        setIcon(DrawableResourceIds.icn_alert_circle_outline_accent)
    }
    /**
     * Setting the text also shows the button; nothing in this class hides it again.
     */
    fun setActionButtonText(text: CharSequence) {
        actionButton?.text =  text
        actionButton?.visibility = View.VISIBLE
    }

    /**
     * Replaces only the image; any colour filter already on the view still applies.
     */
    fun setIcon(@DrawableRes icon: Int) {
        iconView?.setImageResource(icon)
    }


    fun setInfoLeftBorderColor(@ColorInt color: Int) {
        // 6 dp converted to pixels for the screen density, for example 18 px at density 3.0.
        val rad = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics
        )

        val drawable =  GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the left corners are rounded.
            cornerRadii = floatArrayOf( rad, rad, 0f, 0f, 0f, 0f, rad, rad )
            setColor(color)
        }

        leftBorderView?.background = drawable
    }
    /**
     * Unlike setTitle, this leaves visibility unchanged.
     */
    fun setMessage(message: CharSequence) {
        messageView?.text =  message
    }
    fun setOnActionButtonClickListener(listener: OnClickListener) {
        actionButton?.setOnClickListener(listener)
    }
    fun setTitle(title: CharSequence) {
        titleView?.text =  title
        titleView?.visibility = View.VISIBLE
    }

}
