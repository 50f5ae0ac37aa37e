package com.evletix.mobile.android.robo.documents

import androidx.core.content.FileProvider

/**
 * FileProvider for Allowing access to files in the internal app storage by external 3rd-party apps
 */
class DocumentsFileProvider : FileProvider()
