// Stand-in for FloatingX's base control interfaces, under the package of the app's renamed copy of its
// control API (floating/ActivityFloatingController.kt, FloatingController.kt), not served here.
package floating

import android.view.View
import android.widget.FrameLayout
import com.petterp.floatingx.view.FxViewHolder
import floatingview.FxViewBuilder
import floatingview.FxViewContent

/** The settings of a float that can change after install (none are changed by the app). */
interface FloatingConfigController

interface BaseFloatingController {
    val configControl: FloatingConfigController
    val managerView: FrameLayout?
    val view: View?
    val viewHolder: FxViewHolder?
    val x: Float
    val y: Float

    fun cancel()
    fun hide()
    fun isShow(): Boolean
    fun move(x: Float, y: Float)
    fun move(x: Float, y: Float, useAnimation: Boolean)
    fun moveByVector(x: Float, y: Float)
    fun moveByVector(x: Float, y: Float, useAnimation: Boolean)
    fun setClickListener(time: Long, clickListener: View.OnClickListener?)
    fun setClickListener(clickListener: View.OnClickListener?)
    fun setLongClickListener(longClickListener: View.OnLongClickListener?)
    fun show()
    fun updateConfig(obj: FloatingConfigController.() -> Unit)
    fun updateView(resource: Int)
    fun updateView(view: View)
    fun updateView(provider: FxViewBuilder)
    fun updateViewContent(provider: FxViewContent)
}
