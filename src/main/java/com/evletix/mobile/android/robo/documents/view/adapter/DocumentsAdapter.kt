/*
 * Shows each DocumentIdentifierWrapper in the list as a row with its name and an icon, and passes
 * the tapped entry to the callback given to the constructor. onCreateViewHolder stores the
 * parent's Context in the context field, and bindDocumentIcon reads it to load strings and
 * drawables. Binding therefore depends on a holder having been created first, which RecyclerView
 * does.
 */
package com.evletix.mobile.android.robo.documents.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.DocumentItemBinding
import com.evletix.mobile.android.robo.documents.model.DocumentIdentifierWrapper

class DocumentsAdapter(
    private val documentList: ArrayList<DocumentIdentifierWrapper>,
    private val onDocumentLinkClickedListener: (
        documentIdentifier: DocumentIdentifierWrapper
    ) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    class DocumentViewHolder(val binding: DocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set again on every onCreateViewHolder call; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        context = parent.context
        val binding = DocumentItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return DocumentViewHolder(binding)
    }

    override fun getItemCount(): Int = documentList.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        bindDocument(holder, position)
    }


    private fun bindDocument(holder: DocumentViewHolder, position: Int) {
        val document = documentList[position]
        holder.binding.documentLabel.text = document.documentName
        bindDocumentIcon(holder, document)

        // The lambda keeps the document read at bind time, so a recycled holder reports whichever
        // entry it was last bound to.
        holder.itemView.setOnClickListener {
            onDocumentLinkClickedListener.invoke(document)
        }
    }

    private fun bindDocumentIcon(
        holder: DocumentViewHolder,
        document: DocumentIdentifierWrapper
    ) {
        // The icon is chosen by comparing the display name with the localized fund fact sheet
        // string. A matching name gets the generic document icon, and every other name, including
        // that title in a different locale, gets the download icon.
        if (document.documentName == context.getString(StringResources.view_fund_fact_sheet)) {
            holder.binding.documentIcon.setImageDrawable(
                ContextCompat.getDrawable(context, DrawableResources.ic_document_generic_icon)
            )
        } else {
            holder.binding.documentIcon.setImageDrawable(
                ContextCompat.getDrawable(context, DrawableResources.icn_download_stroke)
            )
        }
    }
}
