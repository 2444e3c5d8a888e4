/*
 * Predicts a download's file extension from three sources: the URL path, the file name in a
 * Content-Disposition header, and a lookup of the MIME type in FileTypeFixer.mimeTypeToExtension.
 * predictFileType gathers the three candidates and then works out two things from them separately:
 * which extension to suggest, and how far the sources agree. It returns the candidates and both
 * results together in a FileTypePrediction. All logic sits in the stateless companion object.
 */
package com.lb.ykzyonline.helper

import android.net.Uri
import java.util.Locale

class FileTypeValidator {
    data class FileTypePrediction(
        val urlExtension: String?,
        val dispositionExtension: String?,
        val mimeExtension: String?,
        val suggestedExtension: String,
        val confidence: FileTypeFixer.FileTypeConfidence
    )

    companion object {
        fun predictFileType(url: String, mimeType: String?, contentDisposition: String?): FileTypePrediction {
            val urlExtension = getExtensionFromUrl(url)
            val dispositionExtension = getExtensionFromContentDisposition(contentDisposition)
            // The MIME type is lowercased before the lookup, so "Application/PDF" and
            // "application/pdf" use the same key.
            val mimeExtension = FileTypeFixer.mimeTypeToExtension[mimeType?.lowercase(Locale.getDefault())]

            val suggestedExtension = determineSuggestedExtension(urlExtension, dispositionExtension, mimeExtension)
            val confidence = calculatePredictionConfidence(urlExtension, dispositionExtension, mimeExtension)

            return FileTypePrediction(urlExtension, dispositionExtension, mimeExtension, suggestedExtension, confidence)
        }

        private fun getExtensionFromUrl(url: String): String? {
            return try {
                val uri = Uri.parse(url)
                val path = uri.path
                val lastDot = path?.lastIndexOf('.') ?: -1
                if (path != null && lastDot != -1) path.substring(lastDot + 1).lowercase(Locale.getDefault()) else null
            } catch (e: Exception) {
                null
            }
        }

        private fun getExtensionFromContentDisposition(contentDisposition: String?): String? {
            if (contentDisposition == null) return null
            // The pattern matches both filename= and filename*=, with or without quotes, and the
            // captured name stops at the next quote: `attachment; filename="a.tar.gz"` captures
            // "a.tar.gz", which gives "gz".
            val fileNameRegex = Regex("filename\\*?=\"?([^\"]*)\"?")
            val matchResult = fileNameRegex.find(contentDisposition)
            val fileName = matchResult?.groups?.get(1)?.value ?: return null
            return getExtensionFromFileName(fileName)
        }

        private fun getExtensionFromFileName(fileName: String): String? {
            val lastDot = fileName.lastIndexOf('.')
            // The dot must not be the last character, so "archive." gives null, while ".bashrc"
            // gives "bashrc".
            return if (lastDot != -1 && lastDot < fileName.length - 1) {
                fileName.substring(lastDot + 1).lowercase(Locale.getDefault())
            } else null
        }

        private fun determineSuggestedExtension(
            urlExt: String?, dispositionExt: String?, mimeExt: String?
        ): String {
            // The order of trust is the header, then the URL, then the MIME type; "bin" is used
            // only when all three are null.
            return dispositionExt ?: urlExt ?: mimeExt ?: "bin"
        }

        private fun calculatePredictionConfidence(
            urlExt: String?, dispositionExt: String?, mimeExt: String?
        ): FileTypeFixer.FileTypeConfidence {
            // The branches are checked in order. A header and URL that agree give HIGH. Any header
            // extension gives MEDIUM, even if it conflicts with the URL. For example, "zip" from
            // the header and "pdf" from the URL still give MEDIUM. A URL and MIME match with no
            // header also gives MEDIUM, and a single remaining source gives LOW.
            return when {
                dispositionExt != null && urlExt != null && dispositionExt == urlExt -> FileTypeFixer.FileTypeConfidence.HIGH
                dispositionExt != null -> FileTypeFixer.FileTypeConfidence.MEDIUM
                urlExt != null && mimeExt != null && urlExt == mimeExt -> FileTypeFixer.FileTypeConfidence.MEDIUM
                urlExt != null || mimeExt != null -> FileTypeFixer.FileTypeConfidence.LOW
                else -> FileTypeFixer.FileTypeConfidence.UNKNOWN
            }
        }
    }
}
