/*
 * Works out the likely extension and MIME type of a downloaded content Uri and, when they differ
 * from what it was given, copies the data into a new MediaStore Downloads entry under the
 * corrected name and type. fixDownloadedFile runs the steps in order. analyzeFile gathers three
 * guesses, from the name's extension, a MIME table and the file's leading bytes, and
 * calculateConfidence rates how well they agree. determineCorrectFileName and
 * determineCorrectMimeType then pick the result, and needsFixing decides whether to rewrite. After
 * a rewrite the original is deleted once the new entry exists.
 */
package com.lb.ykzyonline.helper

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.util.Locale

class FileTypeFixer(private val context: Context) {

    companion object {
        /**
         * Used both ways: analyzeFile looks up MIME to extension, and determineCorrectMimeType
         * searches values back to keys in declaration order, so the first MIME listed for an
         * extension wins.
         */
        val mimeTypeToExtension = mapOf(
            "application/vnd.android.package-archive" to "apk",
            "application/x-apk" to "apk",
            "application/pdf" to "pdf",
            "application/msword" to "doc",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "",
            "application/vnd.ms-excel" to "",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to "",
            "application/vnd.ms-powerpoint" to "",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" to "",
            "text/plain" to "txt",
            "image/jpeg" to "jpg",
            "image/jpg" to "jpg",
            "image/png" to "png",
            "image/gif" to "gif",
            "" to "",
            "image/svg+xml" to "svg",
            "audio/mpeg" to "",
            "audio/wav" to "wav",
            "audio/ogg" to "ogg",
            "audio/aac" to "",
            "video/mp4" to "",
            "video/3gpp" to "",
            "video/avi" to "avi",
            "video/mpeg" to "mpeg",
            "video/quicktime" to "",
            "application/zip" to "zip",
            "application/x-rar-compressed" to "",
            "application/x-7z-compressed" to "",
            "application/gzip" to "",
            "application/json" to "json",
            "text/html" to "html",
            "text/css" to "css",
            "application/javascript" to ""
        )

        /**
         * Keys are byte arrays, which compare by identity, so the map is only iterated in
         * declaration order and the first matching entry wins.
         */
        private val fileSignatures = mapOf(
            byteArrayOf() to "zip",
            byteArrayOf() to "pdf",
            byteArrayOf() to "jpg",
            byteArrayOf() to "png",
            byteArrayOf() to "gif",
            byteArrayOf() to "",
            byteArrayOf() to "",
            byteArrayOf() to "bmp",
            byteArrayOf() to "",
            byteArrayOf() to ""
        )
    }

    /**
     * Keeps the three extension guesses side by side; each is null when its source gave nothing.
     */
    data class FileAnalysis(
        val originalUri: Uri,
        val originalFileName: String,
        val originalMimeType: String,
        val extensionFromName: String?,
        val extensionFromMime: String?,
        val extensionFromSignature: String?,
        val confidence: FileTypeConfidence
    )

    /**
     * Set by calculateConfidence from how many of the three guesses agree, and read by
     * determineCorrectFileName and needsFixing.
     */
    enum class FileTypeConfidence {
        HIGH, MEDIUM, LOW, UNKNOWN
    }

    /**
     * Returns originalUri when nothing needs changing or an exception escapes the analysis. After
     * a rewrite it returns the new Uri, or null if recreateFileWithCorrectType fails, since that
     * method catches its own errors.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun fixDownloadedFile(originalUri: Uri, originalFileName: String, detectedMimeType: String): Uri? {
        return try {
            val analysis = analyzeFile(originalUri, originalFileName, detectedMimeType)
            val correctFileName = determineCorrectFileName(analysis)
            val correctMimeType = determineCorrectMimeType(correctFileName, analysis)
            if (needsFixing(analysis, correctFileName, correctMimeType)) {
                recreateFileWithCorrectType(originalUri, correctFileName, correctMimeType)
            } else {
                originalUri
            }
        } catch (e: Exception) {
            e.printStackTrace()
            originalUri
        }
    }

    private fun analyzeFile(uri: Uri, fileName: String, mimeType: String): FileAnalysis {
        val extensionFromName = getExtensionFromFileName(fileName)
        // The MIME type is lowercased first so "Application/PDF" finds the "application/pdf"
        // entry; types absent from the table give null.
        val extensionFromMime = mimeTypeToExtension[mimeType.lowercase(Locale.getDefault())]
        val extensionFromSignature = detectFileSignature(uri)
        val confidence = calculateConfidence(
            extensionFromName, extensionFromMime, extensionFromSignature
        )
        return FileAnalysis(
            originalUri = uri,
            originalFileName = fileName,
            originalMimeType = mimeType,
            extensionFromName = extensionFromName,
            extensionFromMime = extensionFromMime,
            extensionFromSignature = extensionFromSignature,
            confidence = confidence
        )
    }

    // Compares the first bytes of the file with the known signatures
    private fun detectFileSignature(uri: Uri): String? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val buffer = ByteArray(8)
                val bytesRead = inputStream.read(buffer)
                if (bytesRead > 0) {
                    for ((signature, extension) in fileSignatures) {
                        // A signature is tested only when enough bytes were read to cover it,
                        // which keeps every index inside the buffer.
                        if (bytesRead >= signature.size) {
                            val matches = signature.indices.all { index -> buffer[index] == signature[index] }
                            if (matches) return extension
                        }
                    }
                }
            }
            // Reached when the stream cannot be opened, nothing was read or no signature matched;
            // a read error also yields null through the catch.
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Worked examples: name txt, MIME null, signature zip has no agreeing pair but a signature, so
     * LOW; name txt, MIME pdf, signature null has no agreeing pair and no signature, so UNKNOWN.
     */
    private fun calculateConfidence(
        fromName: String?,
        fromMime: String?,
        fromSignature: String?
    ): FileTypeConfidence {
        return when {
            // nothing known of the type: no three-way match of nulls
            fromName == null && fromMime == null && fromSignature == null -> FileTypeConfidence.UNKNOWN
            // Since the all-null case was handled above, HIGH means all three guesses are the same
            // non-null extension.
            fromName == fromMime && fromMime == fromSignature -> FileTypeConfidence.HIGH
            // Any agreeing pair is enough, including two nulls: name null, MIME null, signature
            // zip gives MEDIUM.
            fromSignature == fromName || fromSignature == fromMime || fromName == fromMime -> FileTypeConfidence.MEDIUM
            fromSignature != null -> FileTypeConfidence.LOW
            else -> FileTypeConfidence.UNKNOWN
        }
    }

    private fun determineCorrectFileName(analysis: FileAnalysis): String {
        val nameWithoutExtension = analysis.originalFileName.removeExtension()
        // HIGH and MEDIUM need no "bin" fallback, because the all-null case went to UNKNOWN and so
        // at least one guess is non-null. For example, "report.txt" with signature pdf and MIME
        // pdf becomes "report.pdf".
        val correctExtension = when (analysis.confidence) {
            FileTypeConfidence.HIGH, FileTypeConfidence.MEDIUM ->
                analysis.extensionFromSignature ?: analysis.extensionFromMime ?: analysis.extensionFromName

            FileTypeConfidence.LOW ->
                analysis.extensionFromSignature ?: analysis.extensionFromMime ?: analysis.extensionFromName ?: "bin"

            // UNKNOWN trusts the name over the MIME and ignores the signature, which is null in
            // every UNKNOWN case.
            FileTypeConfidence.UNKNOWN ->
                analysis.extensionFromName ?: analysis.extensionFromMime ?: "bin"
        }
        // The dot is always added; a name without a dot keeps its whole text as the base, so
        // "readme" with extension txt becomes "readme.txt".
        return "$nameWithoutExtension.$correctExtension"
    }

    private fun determineCorrectMimeType(fileName: String, analysis: FileAnalysis): String {
        val extension = getExtensionFromFileName(fileName)
        // Reverse lookup on the table: "report.apk" maps to
        // "application/vnd.android.package-archive", the first entry with "apk". An extension not
        // in the table falls back to the MIME type passed in.
        return mimeTypeToExtension.entries.find { (_, ext) -> ext == extension }?.key
            ?: analysis.originalMimeType ?: "application/octet-stream"
    }

    private fun getExtensionFromFileName(fileName: String): String? {
        val lastDotIndex = fileName.lastIndexOf('.')
        // A dot at the end gives null, so "file." has no extension, while ".bashrc" gives
        // "bashrc".
        return if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
            fileName.substring(lastDotIndex + 1).lowercase(Locale.getDefault())
        } else null
    }

    /**
     * LOW forces a rewrite even when the name and MIME type already match the chosen values.
     */
    private fun needsFixing(analysis: FileAnalysis, correctFileName: String, correctMimeType: String): Boolean {
        return analysis.originalFileName != correctFileName ||
                analysis.originalMimeType != correctMimeType ||
                analysis.confidence == FileTypeConfidence.LOW
    }

    /**
     * Needs API 29 for RELATIVE_PATH and MediaStore.Downloads; the new entry goes to a MyApp
     * folder inside the public Downloads directory.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun recreateFileWithCorrectType(originalUri: Uri, correctFileName: String, correctMimeType: String): Uri? {
        return try {
            // copied in pieces below, not read whole into memory
            val input = context.contentResolver.openInputStream(originalUri) ?: return null
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, correctFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, correctMimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MyApp")
            }

            // use closes the input stream whether or not insert succeeds; a null from insert
            // leaves newUri null and skips the delete.
            val newUri = input.use { context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)?.also { newUri ->
                context.contentResolver.openOutputStream(newUri)?.use { outputStream ->
                    input.copyTo(outputStream)
                    outputStream.flush()
                }
            } }
            if (newUri != null) {
                try {
                    // The original is removed only after a new entry exists; a failed delete is
                    // ignored, which leaves both copies in place.
                    context.contentResolver.delete(originalUri, null, null)
                } catch (e: Exception) {
                }
            }
            newUri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Strips from the last dot, so "archive.tar.gz" becomes "archive.tar"; a name without a dot is
     * returned unchanged.
     */
    private fun String.removeExtension(): String {
        val lastDotIndex = this.lastIndexOf('.')
        return if (lastDotIndex != -1) this.substring(0, lastDotIndex) else this
    }
}
