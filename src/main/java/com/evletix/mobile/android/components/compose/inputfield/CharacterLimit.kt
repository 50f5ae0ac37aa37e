package com.evletix.mobile.android.components.compose.inputfield

/** Maximum input length; 0 means unlimited. */
data class CharacterLimit(val maxLength: Int)
