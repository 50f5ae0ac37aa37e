package com.evletix.mobileframework.extensions

import android.content.Intent

import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log

// Extensions to the [ModuleProvider] for easily getting the [Intent] for an action

/**
 * Looks for an action in this [ModuleProvider] with a matching [ActionType], and if
 * found, will return the [Intent] for that action
 *
 * @param this: the [ModuleProvider] to search
 * @param actionType: the type of action to search for
 *
 * @return the [Intent] for the action if an action matching [actionType] is found,
 * null otherwise
 */
fun ModuleProvider.getActionIntent(actionType: ActionType) =
    try {
        // Only ItemNotFoundException is caught; any other exception from getIntent reaches the
        // caller.
        getIntent(actionType)
    }
    catch (e: ItemNotFoundException) {
        // A missing action is logged and returned as null, so callers must handle a null Intent.
        Log.error("Failed to get action: $actionType", e)
        null
    }
