/*
 * Lists saved reports, showing each name in a title whose part before the first hyphen is bold,
 * with a last-modified date. Taps on the card or on the delete icon go to the caller's callback
 * along with the matching SavedReportOperation and the row's view. onBindViewHolder wraps that
 * callback so that a DELETE tap first points the adapter's shared binding at the tapped row.
 * showLoader and hideLoader then switch the progress indicator on that row.
 */
package com.evletix.wealth.stl.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.wealth.StringResources
import com.evletix.wealth.databinding.StlSavedReportItemBinding
import com.evletix.wealth.stl.model.SavedReport
import java.text.SimpleDateFormat
import java.util.Locale

class SavedReportAdapter(
    private val savedReports: List<SavedReport>,
    private val adapterOnClick: (SavedReport, operation: SavedReportOperation, view: View) -> Unit
) : RecyclerView.Adapter<SavedReportAdapter.SavedReportViewHolder>() {

    /**
     * Holds the binding of the row last tapped for delete (the first inflated row until then), which
     * showLoader and hideLoader act on; they need onCreateViewHolder to have run at least once.
     */
    private lateinit var binding: StlSavedReportItemBinding


    class SavedReportViewHolder(private val binding: StlSavedReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var savedReport: SavedReport

        /**
         * A new formatter is made on each call; it gives two-digit day, two-digit month and
         * four-digit year separated by hyphens, in the device's default locale and time zone.
         */
        private fun formatDate(timestamp: Long): String =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
                timestamp
            )

        fun bindSavedReport(
            savedReport: SavedReport, adapterOnClick: (
                SavedReport, operation: SavedReportOperation, view: View
            ) -> Unit
        ) = with(binding) {
            this@SavedReportViewHolder.savedReport = savedReport
            rootCard.setOnClickListener {
                adapterOnClick(savedReport, SavedReportOperation.SAVED_REPORT, itemView)
            }
            reportDeathDeleteImage.setOnClickListener {
                adapterOnClick(savedReport, SavedReportOperation.DELETE, itemView)
            }

            // The title resource is filled with first name and surname, in that order.
            val generatedString = String.format(
                itemView.context.getString(
                    StringResources.stl_saved_report_item_title,
                    savedReport.firstName,
                    savedReport.surname
                )
            )

            optionTitle.text = SpannableString(generatedString)
                .apply {
                    // The resource text is expected to hold a hyphen; both spans cover everything
                    // before the first one, so the name part is styled and the rest is plain.
                    setSpan(
                        TypefaceSpan("Roboto medium"), 0, generatedString.indexOf("-"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        generatedString.indexOf("-"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            optionContent.text = String.format(
                itemView.context.getString(
                    StringResources.stl_saved_report_item_last_modified,
                    formatDate(savedReport.date.time)
                )
            )
        }
    }

    fun showLoader() {
        // The indicator shows on the row the shared binding currently points at.
        binding.progressDeleting.visibility = View.VISIBLE
    }

    fun hideLoader() {
        // GONE also frees the indicator's layout space, unlike INVISIBLE.
        binding.progressDeleting.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedReportViewHolder {
        val itemBinding = StlSavedReportItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Only the first binding ever created is kept here, so showLoader works before any delete
        // tap.
        if (!::binding.isInitialized) binding = itemBinding

        return SavedReportViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SavedReportViewHolder, position: Int) {
        holder.bindSavedReport(savedReports[position]) { report, operation, view ->
            if (operation == SavedReportOperation.DELETE) {
                // itemView is the row's binding root, so bind returns that row's views. The
                // assignment comes before the callback so a showLoader call made inside the
                // callback targets the tapped row.
                binding = StlSavedReportItemBinding.bind(view)
            }
            adapterOnClick(report, operation, view)
        }
    }

    override fun getItemCount(): Int {
        return savedReports.size
    }
}
