/*
 * A bottom sheet that lists selectable items, passed in as fragment arguments by create().
 * setTitle and setSelectionCallback can be chained before it is shown. When the view is created,
 * it fills in the title and builds the adapter, whose clicks lead to onRemovalReasonSelected. That
 * method runs the callback in ioContext, then dismisses the sheet in mainContext.
 */
package com.evletix.mobile.android.components.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evletix.mobile.android.components.bottomsheet.model.BottomSheetItem
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.ViewIds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopUpBottomSheetDialogFragment constructor(
	private val ioContext: CoroutineContext = Dispatchers.IO,
	private val mainContext: CoroutineContext = Dispatchers.Main
) : BottomSheetDialogFragment() {

	/**
	 * Set by the builder methods and held only in fields, unlike the items, which travel in the
	 * arguments.
	 */
	private var title: String? = null
	private var selectionCallback: (suspend (item: BottomSheetItem, view: View) -> Unit)? = null
	private lateinit var bottomSheetRecyclerView: RecyclerView

	fun onRemovalReasonSelected(bottomSheetItem: BottomSheetItem, view: View) {

		// The callback runs in lifecycleScope, so it is cancelled if the fragment is destroyed
		// first. When no callback is set, the code goes straight to dismissal.
		lifecycleScope.launch(ioContext) {
			selectionCallback?.invoke(bottomSheetItem, view)

			// Dismissal waits until the suspend callback has finished, then switches to the main
			// context for the UI call.
			withContext(mainContext) {
				dismiss()
			}
		}
	}

	fun setTitle(title: String): PopUpBottomSheetDialogFragment = apply {
		this.title = title
	}

	fun setSelectionCallback(selectionCallback: suspend (item: BottomSheetItem, view: View) -> Unit): PopUpBottomSheetDialogFragment =
		apply {
			this.selectionCallback = selectionCallback
		}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View =
		inflater.inflate(LayoutIds.bottom_sheet_view, container, false)


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		bottomSheetRecyclerView = view.findViewById(ViewIds.bottom_sheet_recyclerview)

		// The title view is optional. The title is applied only if setTitle was called before the
		// view was created.
		view.findViewById<TextView?>(ViewIds.bottom_sheet_title)?.let {
			this.title?.let {title ->
				it.text = title
			}
		}

		arguments?.let {
			// The key must match the one written by create(). If the list is missing, it becomes
			// empty, and without any arguments no adapter is set at all.
			@Suppress("DEPRECATION")
			val items = it.getParcelableArrayList<BottomSheetItem>("selectionItems") ?: emptyList()

			bottomSheetRecyclerView.adapter = BottomSheetAdapter(items) { item, view ->
				onRemovalReasonSelected(
					item, view
				)
			}
		}
		// Back presses and outside taps no longer close the sheet, so it closes after an item is
		// chosen or when dismiss is called directly.
		isCancelable = false
	}

	companion object {

		/**
		 * Bundles store parcelable lists as an ArrayList, so the items are copied into one.
		 */
		fun create(bottomSheetItems: List<BottomSheetItem>): PopUpBottomSheetDialogFragment =
			PopUpBottomSheetDialogFragment().also { fragment ->
				fragment.arguments = bundleOf("selectionItems" to ArrayList(bottomSheetItems))
			}
	}
}
