/*
 * Returns a File named fileName inside a MyApp folder under the public Downloads directory,
 * creating the folder if it is absent but not the file itself.
 */
package com.lb.ykzyonline.down

import android.content.Context
import android.os.Environment
import java.io.File

// Download/MyApp/
object DownloadDir {
    fun getDownloadFile(context: Context, fileName: String): File {
        val dir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyApp")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, fileName)
    }
}
