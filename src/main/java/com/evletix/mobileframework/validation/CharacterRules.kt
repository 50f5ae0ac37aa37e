package com.evletix.mobileframework.validation

/** ASCII letters and digits, the characters a username may start and end with. */
object CharacterUtils {
    @JvmStatic
    fun isAlphanumeric(ch: Char): Boolean = ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9'
}

object CharacterRules {
    @JvmStatic
    fun isAllowed(ch: Char): Boolean = CharacterUtils.isAlphanumeric(ch)
}
