/*
 * Kotlin alias for a ServiceResponse whose body type is star-projected and unknown.
 */
package com.evletix.model.common.library.communication

typealias UpdateProductLabelResponse = ServiceResponse<*>
