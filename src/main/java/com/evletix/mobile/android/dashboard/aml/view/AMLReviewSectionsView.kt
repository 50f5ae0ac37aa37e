/*
 * Lays out one review section as a full-width row that holds a single top-aligned column: the
 * header composable first, then a fixed 16 dp gap, then the body composable. Every flag and click
 * callback goes to the header unchanged. Only isCollapsed, the list and the caller's modifier
 * reach the body.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.dashboard.aml.model.Section

/**
 * Shows a section header and, unless the header has no items, the section body for [list].
 */
@Composable
fun AMLReviewSectionsView(
    heading: String,
    list: List<Section>? = null,
    modifier: Modifier = Modifier,
    isEditable: Boolean = false,
    isPending: Boolean = false,
    isCollapsed: Boolean = false,
    subTitle: String? = null,
    isSectionHeaderItemEmpty: Boolean = false,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // fillMaxWidth is applied before the caller's modifier, so any padding or size the caller
    // passes is layered on top of full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AMLReviewSectionsHeaderView(heading, isSectionHeaderItemEmpty, isEditable, isPending, isCollapsed, subTitle, onPrimaryClick, onSecondaryClick)
            Spacer(modifier = Modifier.height(16.dp))
            // When isSectionHeaderItemEmpty is true, the body is skipped even if list has entries,
            // but the spacer above is still drawn.
            if (isSectionHeaderItemEmpty.not()) {
                // A null list, which is the default, also renders no body, leaving only the header
                // and the spacer.
                list?.let {
                    AMLReviewSectionsBodyView(
                        modifier,
                        isCollapsed,
                        list
                    )
                }
            }
        }
    }
}
