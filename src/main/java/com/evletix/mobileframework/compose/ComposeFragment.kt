/*
 * Base fragment whose view is built from the themed Compose content of renderContent, so
 * subclasses implement only that composable instead of inflating a layout.
 */
package com.evletix.mobileframework.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.compose.theme.themedContent

abstract class ComposeFragment : Fragment() {

    @Composable
    abstract fun renderContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        themedContent { renderContent() }
}
