package com.chat.base.net.ud

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a URL to a file; the listener (tag = url) hears progress in whole percent, then the
 * saved path or the failure, on the main thread.
 */
class DownloadManager private constructor() {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, savePath: String, listener: WKProgressManager.ProgressListener?) {
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener?.onFail(url, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body!!
                        val total = body.contentLength()
                        val file = File(savePath)
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                var last = -1
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    val percent = if (total > 0) (done * 100 / total).toInt() else -1
                                    if (percent > last) {
                                        last = percent
                                        mainHandler.post { listener?.onProgress(url, percent) }
                                    }
                                }
                            }
                        }
                    }
                    mainHandler.post { listener?.onSuccess(url, savePath) }
                } catch (e: Exception) {
                    mainHandler.post { listener?.onFail(url, e.message) }
                }
            }
        })
    }

    companion object {
        val instance: DownloadManager by lazy { DownloadManager() }
    }
}
