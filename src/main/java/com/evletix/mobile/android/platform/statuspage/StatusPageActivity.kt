/*
 * Displays a fixed web page in a web view inflated from a view binding, with doSessionCheck
 * returning false and the toolbar's navigation button acting as back.
 */
package com.evletix.mobile.android.platform.statuspage

import android.os.Bundle
import android.view.View
import com.evletix.mobile.android.platform.databinding.StatusPageBinding
import com.evletix.mobileframework.android.SbgActivity

class StatusPageActivity : SbgActivity() {

    override fun doSessionCheck(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StatusPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(toolbar) {
            // The toolbar is nullable, so the listener is attached only when one exists.
            this?.setNavigationOnClickListener {
                navigateBack(this@StatusPageActivity, it)
            }
        }

        binding.webView.loadUrl("https://statuspage.example/")
    }

    private fun navigateBack(activity: StatusPageActivity, v: View) {
        activity.onBackPressed()
    }
}
