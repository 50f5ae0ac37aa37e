/*
 * Holds two small factory helpers in companion objects: one casts a Fragment to ManageView, and
 * one makes a DescriptiveActionRowView.Builder.
 */
package com.evletix.mobile.android.dashboard.manage

import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView

interface ManageDashboardComponents {
    interface ManageViewFactory {

        companion object FragmentCaster {
            fun castFragment(impl: Fragment): ManageView {
                // A fragment that does not implement ManageView throws ClassCastException here.
                return impl as ManageView
            }
        }
    }


    companion object ActionRowFactory {
        fun createActionRow(): DescriptiveActionRowView.Builder {
            // Each call returns a new builder, so callers do not share state.
            return DescriptiveActionRowView.Builder()
        }
    }

}
