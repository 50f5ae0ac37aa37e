/*
 * Drives the deceased estates landing screen: a report-a-death option plus a list of saved
 * incomplete reports, with a process widget switching between progress, content and error states.
 * Once the activity exists, it subscribes to the view model's LiveData streams and starts a fetch;
 * loaded reports rebuild the adapter, errors show the error state, and Try again repeats the
 * fetch. Starting a new report or opening a saved one launches a child activity under one request
 * code, and every return refetches the list. Deleting goes through a confirmation dialog and then
 * the view model; success triggers another fetch, and failure shows a snackbar.
 */
package com.evletix.wealth.stl.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.components.module.Colors
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.R
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.widget.ProcessWidget
import com.evletix.wealth.stl.adapter.SavedReportAdapter
import com.evletix.wealth.stl.adapter.SavedReportOperation
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.model.DeleteReport
import com.evletix.wealth.stl.model.SavedReport
import com.evletix.wealth.stl.view.widget.StlOptionWidget
import com.evletix.wealth.stl.viewmodel.StlViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ScreenName(name = "report a death")
@FlowName(name = "deceased estates")
@AnalyticsTag(name = "wealth")
class StlFragment : StlBaseFragment() {
    /**
     * Set in handleClientLoaded from the ID number or the passport, depending on the client's ID
     * type; for any other type it keeps its previous value.
     */
    private var clientId: String? = null
    private val viewModel by viewModels<StlViewModel>()
    private lateinit var processWidget: ProcessWidget
    private lateinit var stlReportDeathSow: StlOptionWidget
    private lateinit var stlTryAgain: TextView
    private lateinit var savedReportsTitle: AppCompatTextView
    private lateinit var savedReportsRecyclerView: RecyclerView
    /**
     * Cached from the view model's status stream and sent to ReportDeathActivity as the
     * contactClient extra; it stays null until that stream emits.
     */
    private var client: Client? = null
    /**
     * Replaced on every saved-reports load, so the loader calls in the delete flow act on
     * whichever adapter is currently attached to the list.
     */
    private lateinit var savedReportsAdapter: SavedReportAdapter

    /**
     * Runs for a failed delete: the adapter's loader is hidden only when the failure carries a
     * view, then a long snackbar on the negative colour is anchored to the list.
     */
    private fun showDeleteFailure(deleteReport: DeleteReport) {
        if (deleteReport.view != null) savedReportsAdapter.hideLoader()
        val snackbar = Snackbar.make(
            savedReportsRecyclerView, getString(R.string.stl_something_went_wrong_please_try_again), Snackbar.LENGTH_LONG
        )
        snackbar.view.setBackgroundColor(
            ContextCompat
                .getColor(
                    requireContext(), Colors.white_label_negative_color
                )
        )
        snackbar.show()
    }

    /**
     * Called from onCreateView, so every lateinit view is set before onActivityCreated registers
     * observers whose handlers touch them.
     */
    private fun bindViews(view: View) {
        processWidget = view.findViewById(R.id.stl_process_widget)
        stlReportDeathSow = view.findViewById(R.id.stl_report_death_sow)
        stlTryAgain = view.findViewById(R.id.stl_try_again)

        stlReportDeathSow.setOnClickListener { onReportDeathClick(it) }
        stlTryAgain.setOnClickListener { onTryAgainClick(it) }

        savedReportsTitle = view.findViewById(R.id.stl_saved_reports_title)
        savedReportsRecyclerView = view.findViewById(R.id.stl_incomplete_reports_recycler)
    }

    /**
     * The result comes back to onActivityResult under ReportDeathRequestCode, which refreshes the
     * saved list.
     */
    private fun onReportDeathClick(view: View) {
        AnalyticsTracker.trackClick("deceased estates", "report a death")
        val intent = Intent(requireContext(), ReportDeathActivity::class.java)
        intent.putExtra("contactClient", this.client)
        startActivityForResult(intent, ReportDeathRequestCode)
    }

    private fun onTryAgainClick(view: View) {
        reloadProcess()
    }

    /**
     * Shows the progress state first; it is replaced when onSavedReportsLoaded shows content or an
     * error observer shows the error state.
     */
    private fun reloadProcess() {
        processWidget.showProgress()
        viewModel.fetchIncompleteReports()
    }

    /**
     * Uses the same request code as a new report, so returning from a saved report also refetches
     * the list.
     */
    private fun openSavedReport(prospectId: String, reporterId: String?) {
        val intent = Intent(requireContext(), SavedReportsActivity::class.java)
        intent.putExtra("prospectId", prospectId)
        intent.putExtra("reporterId", reporterId)
        startActivityForResult(intent, ReportDeathRequestCode)
    }

    private fun handleReportOperation(
        savedReport: SavedReport, savedReportOperation: SavedReportOperation, view: View
    ) {
        // SAVED_REPORT opens the report straight away, while DELETE asks for confirmation before
        // anything is removed.
        when (savedReportOperation) {
            SavedReportOperation.SAVED_REPORT -> openSavedReport(savedReport.prospectId, savedReport.reporterId)
            SavedReportOperation.DELETE -> confirmDeleteReport(savedReport, view)
        }
    }

    private fun setClient(client: Client) {
        this.client = client
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view; the six streams feed
     * client status, load errors, the report list, list errors, delete success and delete failure.
     */
    private fun observeViewModel() {
        viewModel.statusLiveData.observe(viewLifecycleOwner, ::handleClientLoaded)
        viewModel.reportLiveData.observe(viewLifecycleOwner, ::onProcessLoadError)
        viewModel.reportsLiveData.observe(viewLifecycleOwner, ::onSavedReportsLoaded)
        viewModel.reportsErrorLiveData.observe(viewLifecycleOwner, ::onSavedReportsError)
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner, ::onRefreshRequested)
        viewModel.deleteErrorLiveData.observe(viewLifecycleOwner, ::onDeleteReportChanged)
    }

    /**
     * Keeps the whole client for the report-death intent before deriving clientId from it.
     */
    private fun handleClientLoaded(client: Client) {
        setClient(client)
        val idType = client.idType
        // "01" is identified by ID number, "06" by passport
        if (idType == "01") clientId = client.idNumber
        else if (idType == "06") clientId = client.passport
    }

    private fun onProcessLoadError(error: SBGException) {
        processWidget.showError()
    }

    private fun onSavedReportsLoaded(savedReports: List<SavedReport>) {
        showSavedReports(savedReports)
        processWidget.showContent()
    }

    private fun onSavedReportsError(error: SBGException) {
        processWidget.showError()
    }

    /**
     * A successful delete only starts a refetch, and the list and process widget update when the
     * reports stream emits; the Boolean value is not read.
     */
    private fun onRefreshRequested(refresh: Boolean) {
        viewModel.fetchIncompleteReports()
    }

    private fun onDeleteReportChanged(deleteReport: DeleteReport) {
        showDeleteFailure(deleteReport)
    }

    /**
     * The loader stays visible until a refetch replaces the adapter or showDeleteFailure hides it.
     */
    private fun deleteSavedReport(savedReport: SavedReport, view: View) {
        savedReportsAdapter.showLoader()
        viewModel.deleteReport(view, savedReport.reportId)
    }

    /**
     * Both buttons share one listener, and onDeleteConfirmed acts only on the positive button, so
     * Cancel just closes the dialog; setCancelable(false) means it can only be closed through a
     * button.
     */
    private fun confirmDeleteReport(savedReport: SavedReport, view: View) {
        val builder = AlertDialog.Builder(requireContext(), StyleRes.DeleteAlertDialogStyle)
        builder.setMessage(getString(R.string.stl_are_you_sure_you_want_to_delete_this_report))

        val listener =
            DialogInterface.OnClickListener { dialog, which -> onDeleteConfirmed(savedReport, view, dialog, which) }

        builder.setPositiveButton(getString(R.string.stl_delete), listener)
        builder.setNegativeButton(getString(R.string.stl_cancel), listener)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }

    private fun onDeleteConfirmed(savedReport: SavedReport, view: View, dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) deleteSavedReport(savedReport, view)
    }

    /**
     * Hides the title for an empty list and builds a new adapter over a sorted copy, so a report
     * with a later date is listed ahead of one with an earlier date.
     */
    private fun showSavedReports(savedReports: List<SavedReport>) {
        savedReportsTitle.visibility = if (savedReports.isEmpty()) View.GONE else View.VISIBLE
        savedReportsAdapter = SavedReportAdapter(
            savedReports.sortedWith(SavedReportComparator()),
            ::handleSavedReportAction
        )
        // Tells the RecyclerView that its own size does not change with the adapter's content.
        savedReportsRecyclerView.setHasFixedSize(true)
        savedReportsRecyclerView.adapter = savedReportsAdapter
    }

    private fun handleSavedReportAction(savedReport: SavedReport, op: SavedReportOperation, view: View) =
        handleReportOperation(savedReport, op, view)

    /**
     * Shown from onActivityResult when the child screen flags its report as incomplete, using the
     * positive colour rather than the negative one used for delete failures.
     */
    private fun showReportSavedSnackbar() {
        val snackbar = Snackbar.make(
            savedReportsRecyclerView, getString(R.string.stl_your_report_has_been_saved), Snackbar.LENGTH_LONG
        )
        snackbar.view
            .setBackgroundColor(ContextCompat.getColor(requireContext(), Colors.white_label_positive_color))
        snackbar.show()
    }

    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are attached before reloadProcess starts the first fetch, and both rely on the
        // views bound in onCreateView.
        observeViewModel()
        reloadProcess()
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result under this code refetches, whatever the resultCode, including a cancel; when
        // data is null no snackbar is shown.
        if (requestCode == ReportDeathRequestCode) {
            this.viewModel.fetchIncompleteReports()
            if (data?.getBooleanExtra("incomplete", false) == true) {
                showReportSavedSnackbar()
            }
        }
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.stl_process, container, false)

        bindViews(view)

        return view
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Each resume marks this fragment as the current screen for analytics.
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }

    // Newest reports first
    private class SavedReportComparator : Comparator<SavedReport> {
        /**
         * Swapping the arguments reverses the natural order of the dates.
         */
        override fun compare(o1: SavedReport, o2: SavedReport) = compareValues(o2.date, o1.date)
    }

    companion object {
        /**
         * Shared by both child activities started from here, so onActivityResult cannot tell which
         * one returned.
         */
        private const val ReportDeathRequestCode = 1503
    }
}
