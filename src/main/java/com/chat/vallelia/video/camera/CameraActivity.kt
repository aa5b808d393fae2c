/*
 * Shows a full-screen camera screen that captures a photo or a video and hands the resulting file
 * back to the activity that started it. onCreate sets up the window, then configures the
 * CustomCameraView and registers a listener. Each listener callback packs path and mimeType extras
 * into an Intent, sets the result and closes the screen. Every close, including the left-click
 * dismissal, runs through the overridden finish, so the same transition animation always plays.
 */
package com.chat.vallelia.video.camera

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.chat.vallelia.video.R
import com.hbzhou.open.flowcamera.CustomCameraView
import com.otaliastudios.cameraview.controls.WhiteBalance
import java.io.File
import listener.FlowCameraListener

class CameraActivity : AppCompatActivity() {

    var TAG = "CameraActivity"

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activtity_camera)
        val cameraView = findViewById<CustomCameraView>(R.id.flowCamera)
        cameraView.setBindToLifecycle(this)
        val wb = WhiteBalance.AUTO
        cameraView.setWhiteBalance(wb)
        // 拍照和录像均可
        cameraView.setCaptureMode(259)
        cameraView.setRecordVideoMaxTime(10)
        cameraView.setFlowCameraListener(object : FlowCameraListener {
            override fun captureSuccess(file: File) {
                val intent = Intent()
                intent.putExtra("mimeType", "image")
                System.currentTimeMillis()
                intent.putExtra("path", file.absolutePath)
                setResult(-1, intent)
                finish()
            }

            override fun recordSuccess(file: File) {
                val intent = Intent()
                intent.putExtra("path", file.absolutePath)
                // -1 is RESULT_OK; only video results also carry size, the file length in bytes.
                intent.putExtra("size", file.length())
                intent.putExtra("mimeType", "video")
                setResult(-1, intent)
                finish()
            }

            override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                val intent = Intent()
                intent.putExtra("path", "")
                intent.putExtra("mimeType", "")
                // Errors return the same OK code, so a caller can spot failure only by the empty
                // path and mimeType.
                setResult(-1, intent)
                finish()
            }
        })

        cameraView.setLeftClickListener { finish() }
    }
}
