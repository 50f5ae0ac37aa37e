/*
 * Hosts the capture ID screen: it sets the analytics app identifier first, then inflates the view
 * binding and shows its root, so all visible content comes from the inflated layout.
 */
package com.evletix.wealth.my360.sbgentrypoint.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.databinding.CaptureIdActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptureIdActivity : AppCompatActivity() {

    private lateinit var binding: CaptureIdActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.setAppIdentifier(AppIdentifier.STANDARD_BANK)

        binding = CaptureIdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
