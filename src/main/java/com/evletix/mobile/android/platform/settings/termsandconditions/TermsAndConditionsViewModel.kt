/*
 * Reports, as two LiveData flags, whether the tile index holds a tile for the OST or the WEBTRADER
 * system principal. initialise launches on this object's own scope, which runs on IO by default
 * and uses a SupervisorJob. That coroutine checks the repository's tile index once per key and
 * posts each result. Both flags have no value until that coroutine runs.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TermsAndConditionsViewModel(
        private val tileRepository: TileRepository = TileRepositoryImpl(),
        ioContext: CoroutineContext = Dispatchers.IO
) {
    private val scope = CoroutineScope(ioContext + SupervisorJob())

    private val ostAccepted = MutableLiveData<Boolean>()
    fun getOstAccepted(): LiveData<Boolean> = ostAccepted

    private val webTraderAccepted = MutableLiveData<Boolean>()
    fun getWebTraderAccepted(): LiveData<Boolean> = webTraderAccepted

    private fun hasTileForKey(key: SystemPrincipalKey): Boolean {
        // Null index data counts as an empty list, so the answer is false. A tile whose principal
        // identifier is null never matches.
        return (tileRepository.tileIndex.data as List<Tile>?).orEmpty().any { tile -> tile.systemPrincipalIdentifier?.systemPrincipalKey == key }
    }

    fun initialise() {
        scope.launch {
            // postValue is used because this runs on the IO context rather than the main thread.
            ostAccepted.postValue(hasTileForKey(SystemPrincipalKey.OST))
            webTraderAccepted.postValue(hasTileForKey(SystemPrincipalKey.WEBTRADER))
        }
    }
}
