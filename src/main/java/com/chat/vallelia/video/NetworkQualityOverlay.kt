/*
 * Shows network quality as a rounded, translucent capsule that holds a signal icon and a warning
 * label. Its child views are built in code in init, with sizes scaled from dp by the display
 * density. updateQuality stores the quality and sets visibility by mode. In voice-call mode the
 * capsule appears only for POOR. Otherwise the icon always shows, and the label is added for POOR.
 * setVoiceCallMode reapplies the stored quality, and show and hide toggle the whole view apart
 * from the capsule's own visibility.
 */
package com.chat.vallelia.video

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class NetworkQualityOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val signalIcon: ImageView
    private val statusText: TextView
    private val capsuleContainer: LinearLayout
    /**
     * Defaults to false, so the overlay behaves as in video mode until told otherwise.
     */
    private var isVoiceCallMode: Boolean = false

    /**
     * The last quality passed in is kept, so a mode switch can redraw it without a new reading.
     */
    private var currentQuality: NetworkQualityIndicator.Quality = NetworkQualityIndicator.Quality.EXCELLENT

    init {
        val metrics = context.resources.displayMetrics
        val density = metrics.density
        
        capsuleContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            // Converts dp to pixels; at density 2.0 this gives 20 px horizontal and 12 px vertical
            // padding.
            setPadding((10 * density).toInt(), (6 * density).toInt(), (10 * density).toInt(), (6 * density).toInt())
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#66000000"))
                cornerRadius = 12 * density
            }
        }

        val iconSizePx = (18 * density).toInt()
        signalIcon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        capsuleContainer.addView(signalIcon, LinearLayout.LayoutParams(iconSizePx, iconSizePx))

        statusText = TextView(context).apply {
            text = "网络不佳"
            setTextColor(Color.parseColor("#F44336"))
            textSize = 12f
            // Hidden at first; only a POOR rating reveals the label.
            visibility = View.GONE
        }
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = (4 * density).toInt()
        }
        capsuleContainer.addView(statusText, textParams)

        addView(capsuleContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        
        // Sets the EXCELLENT icon up front, because the capsule starts out visible.
        updateSignalIcon(currentQuality)
    }

    fun setVoiceCallMode(isVoiceCallMode: Boolean) {
        this.isVoiceCallMode = isVoiceCallMode
        // Reapplies the stored quality, so the new mode takes effect at once.
        updateQuality(currentQuality)
    }

    fun updateQuality(quality: NetworkQualityIndicator.Quality) {
        currentQuality = quality
        if (isVoiceCallMode) {
            if (quality == NetworkQualityIndicator.Quality.POOR) {
                updateSignalIcon(quality)
                signalIcon.visibility = View.VISIBLE
                statusText.visibility = View.VISIBLE
                capsuleContainer.visibility = View.VISIBLE
            } else {
                // The icon is not refreshed here, because the capsule stays hidden until a POOR
                // update sets it.
                capsuleContainer.visibility = View.GONE
            }
        } else {
            updateSignalIcon(quality)
            signalIcon.visibility = View.VISIBLE
            capsuleContainer.visibility = View.VISIBLE
            // The capsule stays visible in this mode, and only the label depends on the rating.
            statusText.visibility = if (quality == NetworkQualityIndicator.Quality.POOR) View.VISIBLE else View.GONE
        }
    }

    private fun updateSignalIcon(quality: NetworkQualityIndicator.Quality) {
        val resId = when (quality) {
            NetworkQualityIndicator.Quality.EXCELLENT -> ResourceIds.drawable.ic_signal_excellent
            NetworkQualityIndicator.Quality.GOOD -> ResourceIds.drawable.ic_signal_good
            NetworkQualityIndicator.Quality.POOR -> ResourceIds.drawable.ic_signal_poor
        }
        signalIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun show() {
        // This only changes the overlay's own visibility and does not undo the capsule hidden by
        // voice-call mode.
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Returns the last quality given, even when the capsule is hidden.
     */
    fun getCurrentDisplayQuality(): NetworkQualityIndicator.Quality = currentQuality
}
