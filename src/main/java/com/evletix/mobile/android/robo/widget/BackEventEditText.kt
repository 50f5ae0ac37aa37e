/*
 * Edit text that overrides the key hook run before the input method; every key event, the back key
 * included, is still passed to the AppCompatEditText default, and that result is returned
 * unchanged.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.evletix.mobile.android.components.internal.ActivityComponents

class BackEventEditText @JvmOverloads constructor(context: Context, attrs:AttributeSet?= null) : AppCompatEditText(context,attrs)  {
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if(event!=null && event.keyCode == KeyEvent.KEYCODE_BACK){
            if(event.action == KeyEvent.ACTION_UP)
            {
            }

        }
      return  super.onKeyPreIme(keyCode, event)
    }


    fun setOnEditTextImeBackListener(imeBackListener: ActivityComponents) {
    }



}
