/*
 * Runs at app startup through androidx.startup: create delegates to initialise, which sets up
 * ConfigRepository and then turns off Firestore's local persistence.
 */
package com.evletix.mobileframework.android.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.evletix.mobileframework.library.config.ConfigRepository

/** Initialises the config repository and Firestore settings. */
class ConfigInitialiser : Initializer<Unit> {

  override fun create(context: Context) {
    initialise(context)
  }

  /**
   * Firestore accepts settings only before the instance is otherwise used, so this belongs in
   * startup.
   */
  private fun initFirestore() {
    FirebaseFirestore.getInstance()
      .setFirestoreSettings(FirebaseFirestoreSettings.Builder().setPersistenceEnabled(false).build())
  }

  /**
   * An empty list means this initializer waits on no other initializer.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }

  internal fun initialise(context: Context) {
    ConfigRepository.init(context)
    initFirestore()
  }
}
