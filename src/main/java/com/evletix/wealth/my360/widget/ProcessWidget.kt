/*
 * A FrameLayout that switches between three containers (content, progress and error), with exactly
 * one visible after any call to showContent, showProgress or showError. XML attributes can supply
 * a layout for each container. A content layout is added to the content container, while progress
 * and error layouts replace the default views the binding provides. Until a show method is called,
 * visibility stays as the binding's layout defines it.
 */
package com.evletix.wealth.my360.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evletix.wealth.my360.Styleable
import com.evletix.wealth.my360.databinding.ProcessWidgetBinding

class ProcessWidget : FrameLayout {

    /**
     * Inflated with this widget as parent, so the containers are attached at once. As a property
     * initializer it runs before the constructor body that fills them.
     */
    private val binding: ProcessWidgetBinding = ProcessWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The shorter constructors chain to the three-argument one. Widgets created in code pass null
     * attrs and skip the attribute handling.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, Styleable.ProcessWidget, 0, 0)

            // Content View
            val contentLayoutId = attributes.getResourceId(Styleable.ProcessWidget_content_view, 0)
            // getResourceId returns 0 when the attribute is absent, so an unset attribute leaves
            // that container as inflated.
            if (contentLayoutId != 0) {
                val inflater = LayoutInflater.from(context)
                // Not attached here; the setter adds the view to its container with match-parent
                // size.
                val contentView = inflater.inflate(contentLayoutId, this, false)
                setLayoutContentView(contentView)
            }

            // Progress View
            val progressLayoutId = attributes.getResourceId(Styleable.ProcessWidget_progress_view, 0)
            if (progressLayoutId != 0) {
                val inflater = LayoutInflater.from(context)
                val progressView = inflater.inflate(progressLayoutId, this, false)
                setLayoutProgressView(progressView)
            }

            // Error View
            val errorLayoutId = attributes.getResourceId(Styleable.ProcessWidget_error_view, 0)
            if (errorLayoutId != 0) {
                val inflater = LayoutInflater.from(context)
                val errorView = inflater.inflate(errorLayoutId, this, false)
                setLayoutErrorView(errorView)
            }

            // Recycled only after all three lookups, because the attributes must not be read after
            // recycle.
            attributes.recycle()
        }
    }

    private fun setLayoutContentView(view: View) {
        // Unlike the progress and error setters, this removes no default view first.
        binding.contentContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLayoutErrorView(view: View) {
        // The default error view is removed before the custom one is added, so the custom view
        // takes its place.
        binding.errorViewContainer.removeView(binding.errorView.root)
        binding.errorViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLayoutProgressView(view: View) {
        binding.progressViewContainer.removeView(binding.progressView)
        binding.progressViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showContent() {
        binding.progressViewContainer.visibility = GONE
        binding.errorViewContainer.visibility = GONE
        binding.contentContainer.visibility = VISIBLE
    }

    fun showError() {
        binding.progressViewContainer.visibility = GONE
        binding.contentContainer.visibility = GONE
        binding.errorViewContainer.visibility = VISIBLE
    }

    fun showProgress() {
        binding.contentContainer.visibility = GONE
        binding.errorViewContainer.visibility = GONE
        binding.progressViewContainer.visibility = VISIBLE
    }

}
