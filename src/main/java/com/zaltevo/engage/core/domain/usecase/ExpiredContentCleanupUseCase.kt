package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import java.io.File

/**
 * Deletes the downloaded content kept longer than maxAgeMillis: that of contentId, or all of it
 * when contentId is null.
 */
class ExpiredContentCleanupUseCase {
    class Params(val context: Context, val contentId: String?, val maxAgeMillis: Long)

    operator fun invoke(params: Params) {
        val now = System.currentTimeMillis()
        File(params.context.filesDir, "engage_content").listFiles().orEmpty()
            .filter { (params.contentId == null || it.name == params.contentId) && now - it.lastModified() >= params.maxAgeMillis }
            .forEach { it.deleteRecursively() }
    }
}
