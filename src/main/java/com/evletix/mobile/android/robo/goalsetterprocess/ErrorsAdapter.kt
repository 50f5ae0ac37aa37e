/*
 * Shows a fixed list of error strings as bulleted rows in a RecyclerView. Each row is one inflated
 * ReasonListItemBinding whose root view receives the text. The adapter keeps no other state, so
 * the list's size sets the row count.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.databinding.ReasonListItemBinding

internal class ErrorsAdapter(private val errors: List<String>) : RecyclerView.Adapter<ErrorsAdapter.ErrorViewHolder>() {

    internal class ErrorViewHolder(val binding: ReasonListItemBinding) : RecyclerView.ViewHolder(binding.root)


    private fun bindErrorText(holder: ErrorViewHolder, position: Int) {
        val errorText = errors[position]
        /**
         * Each string gets an HTML character reference in front and is then parsed as HTML, so
         * markup inside a reason is rendered. API 24 and up use the legacy flag, and older
         * versions use the single-argument call.
         */
        holder.binding.root.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                "&#8226 $errorText",
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml("&#8226 $errorText")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val binding = ReasonListItemBinding.inflate(LayoutInflater.from(parent.context))
        return ErrorViewHolder(binding)
    }

    override fun getItemCount(): Int = errors.size

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        bindErrorText(holder, position)
    }

}
