/*
 * Holds the modal's answer in a state flow that starts at None and exposes it read-only to the
 * screen. onOkayClicked starts a profile fetch on viewModelScope without waiting for it.
 */
package com.evletix.mobile.android.platform.digime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.ping.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DigiMeModalOverlayViewModel @Inject constructor(
    private val pingPersonRepository: UserRepository,
) : ViewModel() {
    private val selectionState = MutableStateFlow(SouthAfricanIdSelection.None)

    val selectionFlow: StateFlow<SouthAfricanIdSelection> = selectionState.asStateFlow()

    fun onOkayClicked() {
        // The fetched profiles are not used here, and the launch returns right away.
        viewModelScope.launch {
            pingPersonRepository.fetchAllProfiles()
        }
    }

    fun setSelection(selection: SouthAfricanIdSelection) {
        // StateFlow only emits when the new value differs from the current one, so setting the
        // same answer twice does not recompose.
        selectionState.value = selection
    }
}
