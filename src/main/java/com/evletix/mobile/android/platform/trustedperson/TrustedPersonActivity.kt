/*
 * Hosts the trusted-person screens in Compose, where a navigation controller drives
 * TrustedPersonNavHost and any back action from that host finishes the activity. A starting route
 * can arrive in the INITIAL_ROUTE intent extra that createIntent writes and onCreate reads, so
 * both must use the same key.
 */
package com.evletix.mobile.android.platform.trustedperson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrustedPersonActivity : Hilt_TrustedPersonActivity() {

    companion object Launcher {

        fun createIntent(context: Context, initialRoute: String? = null): Intent {
            val intent = Intent(context, TrustedPersonActivity::class.java)
            intent.putExtra("INITIAL_ROUTE", initialRoute)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            val navController = rememberNavController()

            Surface(
                color = MaterialTheme.colors.background
            ) {
                // onBackClick finishes the activity whenever the nav host invokes it.
                TrustedPersonNavHost(navController, onBackClick = {
                    finish()
                })

                LaunchedEffect(Unit) {
                    // The route is followed only on a fresh start, when savedInstanceState is
                    // null, so a recreated activity does not push it again; a missing extra skips
                    // navigation.
                    intent.getStringExtra("INITIAL_ROUTE")?.takeIf { savedInstanceState == null }?.let { route ->
                        navController.navigate(route)
                    }
                }
            }
        }
    }
}
