/*
 * Holds the state of a contact-details form, updates it on each UserDetailsEvent, and sends a
 * one-shot signal when a submission passes validation. Each edit replaces state with a copy.
 * Errors for an edit are computed straight away but stay hidden until the first Submit sets
 * submitted. Submit combines blank checks with the stored error flags: if any fails, the flags are
 * written to state; otherwise Unit goes through eventChannel to collectors of eventFlow.
 * phoneSelected decides which contact field is required and is passed to both validators.
 * Construction prefills the email from the repository.
 */
package com.evletix.wealth.my360.contactus.viewmodel

import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent
import com.evletix.wealth.my360.contactus.usecases.ValidateEmail
import com.evletix.wealth.my360.contactus.usecases.ValidatePhone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UserDetailsViewModel(
    private val digitalIdRepository: IDigitalIdRepository,
    private val validatePhone: ValidatePhone,
    private val validateEmail: ValidateEmail
) : ViewModel() {

    /**
     * Nothing sets this back to false, so after the first Submit every later edit shows its error
     * immediately.
     */
    private var submitted = false

    /**
     * Always replaced as a whole through copy, so Compose sees each change as a new value and
     * recomposes readers.
     */
    var state by mutableStateOf(UserDetails())

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives it, and
     * receiveAsFlow hands each signal to one collector only.
     */
    private val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Runs after state and eventChannel are initialised, because property initialisers run in
     * declaration order.
     */
    init {
        prefillEmail()
    }

    // Errors are only reported once the form has been submitted.
    private fun shownAfterSubmit(isError: Boolean): Boolean = if (submitted) isError else false

    private fun validateValues() {
        submitted = true
        with(state) {
            // OR-ing with the stored flag keeps an earlier validator failure blocking submission
            // even when the field is not blank.
            val nameError = name.isBlank() || this.nameError
            val surnameError = surname.isBlank() || this.surnameError
            // Only the selected contact method must be non-blank. For example, with phoneSelected
            // true and phone "", phoneError becomes true, while an empty email just keeps its
            // stored flag.
            val phoneError = if (phoneSelected) {
                phone.isBlank() || this.phoneError
            } else this.phoneError
            val emailError = if (phoneSelected) {
                this.emailError
            } else {
                email.isBlank() || this.emailError
            }
            val errors = listOf(
                nameError,
                surnameError,
                phoneError,
                emailError
            )
            // On failure no event is sent, so the screen stays on the form with the errors now
            // visible.
            if (errors.any { it }) {
                state = state.copy(
                    nameError = nameError,
                    surnameError = surnameError,
                    emailError = emailError,
                    phoneError = phoneError
                )
            } else {
                // send may suspend until collected, so it runs in viewModelScope rather than
                // blocking onEvent.
                viewModelScope.launch {
                    eventChannel.send(Unit)
                }
            }
        }
    }

    /**
     * Does nothing when the repository has no email, and goes through onEvent so the prefilled
     * value is validated the same way as typed input.
     */
    fun prefillEmail() {
        digitalIdRepository.emailAddress?.let {
            onEvent(UserDetailsEvent.EmailChanged(it))
        }
    }

    fun onEvent(event: UserDetailsEvent) {
        when (event) {
            is UserDetailsEvent.FirstNameChanged -> {
                // The stored name is capped at 50 characters, while the blank check looks at the
                // full incoming value.
                state = state.copy(
                    name = event.value.take(50),
                    nameError = shownAfterSubmit(event.value.isBlank())
                )
            }
            is UserDetailsEvent.LastNameChanged -> {
                state = state.copy(
                    surname = event.value.take(50),
                    surnameError = shownAfterSubmit(event.value.isBlank())
                )
            }
            is UserDetailsEvent.EmailChanged -> {
                // validateEmail gets the current phoneSelected because whether email is required
                // depends on it.
                state = state.copy(
                    email = event.value,
                    emailError = shownAfterSubmit(!validateEmail(event.value, state.phoneSelected))
                )
            }
            is UserDetailsEvent.PhoneChanged -> {
                // A value longer than 9 characters or with a non-digit is dropped and the field
                // keeps its old text. For example, "12a" is ignored, and clearing the field ("")
                // is accepted because isDigitsOnly is true for empty text.
                if (event.value.length <= 9 && TextUtils.isDigitsOnly(event.value)) {
                    state = state.copy(
                        phone = event.value,
                        phoneError = shownAfterSubmit(!validatePhone(event.value, state.phoneSelected))
                    )
                }
            }
            is UserDetailsEvent.CheckboxChanged -> {
                // Both validators depend on the checkbox, so both fields are checked again.
                // event.value is passed because state still holds the old value while copy's
                // arguments are evaluated.
                state = state.copy(
                    phoneSelected = event.value,
                    emailError = shownAfterSubmit(
                        !validateEmail(
                            state.email,
                            event.value
                        )
                    ),
                    phoneError = shownAfterSubmit(
                        !validatePhone(
                            state.phone,
                            event.value
                        )
                    )
                )
            }
            is UserDetailsEvent.Submit -> {
                // Runs the full validation described in validateValues, which also switches on
                // submitted for later edits.
                validateValues()
            }
        }
    }
}
