/*
 * Manages the app's folder tree on external storage. It fixes the folder paths and creates the
 * folders once, when the object initialises, if storage is mounted. It also creates files, sums
 * sizes recursively, deletes recursively and formats sizes as strings by stepping through the
 * file_size_unit string array.
 */
package com.qualeren.cool_video.util

import android.os.Environment
import com.qualeren.cool_video.App
import com.qualeren.cool_video.R
import java.io.File
import java.io.IOException

/**
 * 本地[文件]操作类
 */
object FileHelper {

    private const val APP_FOLDER_NAME = "cool_video"
    private val FILE_ROOT = Environment.getExternalStorageDirectory()
    private const val FILE_SIZE_STEP = 1024L

    val APP_FOLDER = File(FILE_ROOT, APP_FOLDER_NAME)
    val TEMP_FOLDER = File(APP_FOLDER, ".temp")
    val CACHE_FOLDER = File(APP_FOLDER, ".cache")
    val DOWNLOAD_FOLDER = File(APP_FOLDER, ".download")
    val CRASH_FOLDER = File(APP_FOLDER, ".crash")

    /**
     * Read once at initialisation, so later mounting or unmounting is not reflected.
     */
    val checkSDCard = (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED)

    init {
        if (checkSDCard) {
            APP_FOLDER.mkdirs()
            TEMP_FOLDER.mkdirs()
            CACHE_FOLDER.mkdirs()
            CRASH_FOLDER.mkdirs()
            DOWNLOAD_FOLDER.mkdirs()
        }
    }

    fun createTempFile(fileType: FileType): File = createTempFile(fileType, false)

    /**
     * The name is CalendarUtil.format() followed by the type's suffix, for example ".png" for PNG;
     * the file is only created on disk when create is true.
     */
    fun createTempFile(fileType: FileType, create: Boolean) =
            createFile(File(TEMP_FOLDER, CalendarUtil.format() + fileType.suffix), create)

    fun createDownloadFile(fileName: String) =
            createFile(File(DOWNLOAD_FOLDER, fileName), false)

    /**
     * An IOException from createNewFile is ignored and the File is returned either way, so callers
     * cannot tell from the result whether it exists.
     */
    fun createFile(file: File, create: Boolean): File {
        try {
            if (create) {
                file.createNewFile()
            }
        } catch (e: IOException) {
        }
        return file
    }

    /**
     * 文件大小
     */
    fun fileSize(file: File?): Long {
        // Sums file lengths recursively; null, a missing file or an unlistable directory counts as
        // 0.
        var size: Long = 0
        file?.run {
            when {
                !exists() -> return size
                isFile -> return length()
                listFiles() == null -> return size
                else -> for (f in listFiles()) {
                    size += fileSize(f)
                }
            }
        }
        return size
    }

    /**
     * 文件目录大小
     */
    @JvmOverloads
    fun size(file: File = APP_FOLDER) = size(fileSize(file))

    /**
     * 文件大小
     */
    fun size(length: Long): String =
            App.instance().resources.getStringArray(R.array.file_size_unit)
                    .let { sizeUnits ->
                        size(length.toFloat(), sizeUnits, 0)
                    }

    /**
     * 文件大小转换
     */
    private fun size(length: Float, sizeUnits: Array<String>, unitIndex: Int): String =
            if (sizeUnits.size <= unitIndex + 1) {
                // At the last unit no further division happens, so very large sizes stay in that
                // unit.
                getFormatSize(length, sizeUnits[unitIndex])
            } else {
                if (length < FILE_SIZE_STEP) {
                    getFormatSize(length, sizeUnits[unitIndex])
                } else {
                    // Divides by 1024 per step, for example 1536 bytes becomes 1.5 with the second
                    // unit.
                    size(length / FILE_SIZE_STEP, sizeUnits, unitIndex + 1)
                }
            }

    /**
     * Rounds half up to two decimals: 1.234 becomes 123.4 + 0.5 = 123.9, truncated to 123, then
     * 1.23.
     */
    private fun getFormatSize(length: Float, sizeUnit: String) =
            (((length * 100).toDouble() + 0.5).toLong() / 100.0f).toString() + sizeUnit

    /**
     * Deletes the four subfolders themselves along with their contents, while APP_FOLDER stays.
     */
    fun clear() {
        deleteFile(CACHE_FOLDER)
        deleteFile(TEMP_FOLDER)
        deleteFile(CRASH_FOLDER)
        deleteFile(DOWNLOAD_FOLDER)
    }

    fun deleteFile(file: File?) {
        file?.run {
            when {
                !exists() -> return
                isFile -> {
                    delete()
                    return
                }
                isDirectory -> {
                    // Children are removed first because File.delete fails on a non-empty
                    // directory.
                    val files = listFiles()
                    if (files == null || files.isEmpty()) {
                        delete()
                    } else {
                        files.forEach { file -> deleteFile(file) }
                        delete()
                    }
                }
                else -> {}
            }

        }
    }
}
