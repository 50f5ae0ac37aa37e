/*
 * Accepts a string only when its final character passes CharacterRules.isAllowed. Null and empty
 * strings fail.
 */
package com.evletix.mobileframework.android.ping.ui.validations;

import com.evletix.mobileframework.android.login.validators.Validator;
import com.evletix.mobileframework.validation.CharacterRules;

import kotlin.text.StringsKt;

public final class CharacterValidator implements Validator {

   @Override
   public boolean isValid(Object value) {
      // A non-String argument throws ClassCastException; null is passed through and yields false.
      return isValid((String) value);
   }

   public boolean isValid(String value) {
      if(value != null) {
         // only the last character of the value is checked
         Character character = StringsKt.lastOrNull(value);
         // For "ab1" only '1' is tested; an empty string gives a null last character and returns
         // false.
         return character != null?CharacterRules.isAllowed(character):false;
      } else {
         return false;
      }
   }

   @Override
   public String errorMessage() {
      return null;
   }
}
