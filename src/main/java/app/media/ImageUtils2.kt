/*
 * Shrinks images toward pixel and kilobyte limits by lowering JPEG quality and decode sample size,
 * reads image bounds, takes a video frame and duration, and saves JPEGs under the external storage
 * SaveImages folder. compressByWidthHeight downsamples and then passes the bitmap to
 * compressImage. Both qualityCompressToKB overloads lead into qualityCompressToKBInternal, which
 * writes the file and returns a map describing it. getVideoDurationAndImage sends its frame
 * through the Bitmap overload. Apart from the log tag there is no shared state, and each call
 * works on its own in-memory buffers.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log
import util.PathUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils2 {
    private const val TAG = "ImageUtils"

    @JvmStatic
    fun compressByWidthHeight(image: Bitmap, maxImageSize: Int): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // Sizes are compared in whole kilobytes by integer division, so the re-encode at quality
        // 50 happens only at 1,049,600 bytes or more, not just over 1 MB.
        if (baos.toByteArray().size / 1024 > 1024) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        val options = BitmapFactory.Options()
        // Bounds-only decode fills outWidth and outHeight without allocating pixels; the flag is
        // cleared afterwards so the second decode returns a real bitmap.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(isBm, null, options)
        options.inJustDecodeBounds = false
        val w = options.outWidth
        val h = options.outHeight
        val maxWidth = 960f
        val maxHeight = 1600f
        var hh = maxHeight
        var ww = maxWidth
        var scale = 1
        // Only the longer side is checked, against 960 for landscape and 1600 for portrait, so a
        // square image keeps scale 1. Example: 3000x2000 gives 3000/960 = 3.125, truncated to 3,
        // which the decoder rounds down to a sample size of 2.
        if (w > h && w > ww) {
            scale = (w / ww).toInt()
        } else if (w < h && h > hh) {
            scale = (h / hh).toInt()
        }
        scale = if (scale <= 0) 1 else scale
        options.inSampleSize = scale
        // A fresh stream is needed because the bounds decode has already read from the first one.
        val newByteArrayInputStream = ByteArrayInputStream(baos.toByteArray())
        val newIsBm = BitmapFactory.decodeStream(newByteArrayInputStream, null, options)
        // A failed sampled decode throws NullPointerException here.
        return compressImage(newIsBm!!, maxImageSize)
    }

    @JvmStatic
    fun compressImage(image: Bitmap, maxImageSize: Int): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 90
        // Qualities are tried in the order 90, 80 ... 0 until the whole-KB size is at most
        // maxImageSize; if even quality 0 is too big, the quality-0 data is used. Example: with
        // maxImageSize 200 and a 350 KB first pass, it stops at the first quality that gives 200
        // KB or less.
        while (baos.toByteArray().size / 1024 > maxImageSize && options >= 0) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        // The result is a new decode of the compressed JPEG, so it carries the quality loss, but
        // its memory use is not bounded by maxImageSize.
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    @JvmStatic
    fun getImageDimensions(imagePath: String): IntArray {
        // Index 0 holds the width and index 1 the height; no pixels are decoded.
        val dimensions = IntArray(2)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        dimensions[0] = options.outWidth
        dimensions[1] = options.outHeight
        return dimensions
    }

    @JvmStatic
    fun getVideoDurationAndImage(path: String): Map<String, Any?> {
        val retriever = MediaMetadataRetriever()
        val duration: String?
        val bitmap: Bitmap?
        try {
            // release runs even when setDataSource or extraction throws, and the exception then
            // propagates.
            retriever.setDataSource(path)
            // The duration is the metadata string in milliseconds, or null when absent.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            bitmap = retriever.frameAtTime
        } finally {
            retriever.release()
        }
        val fileName = java.lang.Long.toString(System.currentTimeMillis())
        // With no frame, or when compression fails, the map holds only duration; otherwise it also
        // has filePath, imageSize, width and height from a 500 KB compression.
        val result = bitmap?.let { qualityCompressToKB(it, fileName, 500) }
        // Copied into a mutable map because the compression result is read-only.
        val videoResult: MutableMap<String, Any?> = (result ?: LinkedHashMap<String, Any?>()).toMutableMap()
        videoResult["duration"] = duration
        return videoResult
    }

    @JvmStatic
    fun qualityCompressToKB(file: File, fileName: String, maxSize: Int): Map<String, Any>? {
        val options = BitmapFactory.Options()
        // RGB_565 uses two bytes per pixel and drops alpha, halving decode memory compared with
        // ARGB_8888; a failed decode returns null without writing anything.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val originBm = BitmapFactory.decodeFile(file.path, options)
        return originBm?.let { qualityCompressToKBInternal(it, fileName, maxSize) }
    }

    private fun qualityCompressToKBInternal(
        originBm: Bitmap,
        fileName: String,
        maxSize: Int
    ): Map<String, Any>? {
        val bos = ByteArrayOutputStream()
        var fos: FileOutputStream? = null
        var map: Map<String, Any>? = null
        try {
            // The SaveImages folder is not created here; if it is missing, opening the stream
            // throws, the catch swallows it and null is returned.
            val filePath =
                Environment.getExternalStorageDirectory().absolutePath + "/sampleapp/SaveImages/" + fileName + ".jpg"
            // The file is opened before compressing, so it exists even if a later step fails.
            fos = FileOutputStream(filePath)
            Log.i(TAG, "starting compression")
            var options = 100
            do {
                bos.reset()
                // Quality drops before each encode, so the tries run 90, 80 ... 10, 0. The loop
                // stops at the first output of at most maxSize*1024 bytes, or on reaching 0.
                // Example: with maxSize 500, 700 KB at 90 and 480 KB at 80, the quality-80 data is
                // written.
                options -= 10
                originBm.compress(Bitmap.CompressFormat.JPEG, options, bos)
                Log.i(TAG, "bos.toByteArray().length:" + bos.toByteArray().size)
                if (bos.toByteArray().size <= maxSize * 1024 || options <= 5) {
                    break
                }
            } while (true)
            fos.write(bos.toByteArray())
            // imageSize is in bytes; width and height are the bitmap's pixel size, which quality
            // changes do not alter.
            val imageSize: Number = bos.toByteArray().size
            map = mapOf(
                "filePath" to filePath,
                "imageSize" to imageSize,
                "width" to originBm.width,
                "height" to originBm.height
            )
        } catch (ignored: Exception) {
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (ignored: IOException) {
                }
            }
        }
        return map
    }

    @JvmStatic
    fun writeInFile(bitmap: Bitmap, fileName: String): String {
        val parent = PathUtils.join(
            Environment.getExternalStorageDirectory().absolutePath,
            "/sampleapp/SaveImages/"
        )
        val parentFolder = File(parent)
        // Creates the folder that qualityCompressToKBInternal writes into but does not create
        // itself.
        if (!parentFolder.exists()) {
            parentFolder.mkdirs()
        }
        val fullPath = PathUtils.join(parent, PathUtils.join(fileName, ".jpg"))
        var outStream: FileOutputStream? = null
        try {
            outStream = FileOutputStream(fullPath)
            // Written at full quality with no size limit; an IOException from opening or closing
            // the stream returns an empty string instead of the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.close()
        } catch (ignored: IOException) {
            return ""
        }
        return fullPath
    }

    @JvmStatic
    fun qualityCompressToKB(originBitmap: Bitmap, fileName: String, maxSize: Int): Map<String, Any>? {
        // Skips the file decode, so the caller's bitmap and its config are used as given.
        return qualityCompressToKBInternal(originBitmap, fileName, maxSize)
    }
}
