/*
 * Lists the four states an image upload can be in.
 */
package com.evletix.mobile.android.dashboard.aml.view

enum class UploadImageState {
    UPLOAD,
    LOADING,
    ERROR,
    SUCCESS
}
