/*
 * Makes AccountService another name for WealthService, not a new type.
 */
package com.evletix.model.platform.accountmanagement.services

typealias AccountService = WealthService
