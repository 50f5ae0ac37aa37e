/*
 * Builds UpdateProductLabelViewModel with the given repository and Dispatchers.IO, so the label
 * update runs on the IO pool rather than the main thread.
 */
package com.evletix.wealth.my360.products.updateproductlabel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evletix.wealth.my360.products.updateproductlabel.repository.UpdateProductLabelRepository
import kotlinx.coroutines.Dispatchers

class UpdateProductLabelViewModelFactory(private val repository: UpdateProductLabelRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateProductLabelViewModel(
            repository,
            Dispatchers.IO
        ) as T
    }
}
