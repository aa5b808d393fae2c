/*
 * Declares a floating-view controller with the same overridden members as
 * ActivityFloatingController but without bindActivity. It covers reading position and views,
 * showing, hiding and cancelling, moving with optional animation, setting listeners, and replacing
 * content in four ways.
 */
package floating

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.petterp.floatingx.view.FxViewHolder
import floatingview.FxViewBuilder
import floatingview.FxViewContent

interface FloatingController : BaseFloatingController {
    override val configControl: FloatingConfigController
    /**
     * managerView, view and viewHolder are nullable, so callers must check them before use.
     */
    override val managerView: FrameLayout?
    override val view: View?
    override val viewHolder: FxViewHolder?
    override val x: Float
    /**
     * x and y are read-only here; this interface offers no setter for them.
     */
    override val y: Float

    override fun cancel()
    override fun hide()
    override fun isShow(): Boolean
    override fun move(x: Float, y: Float)
    override fun move(x: Float, y: Float, useAnimation: Boolean)
    override fun moveByVector(x: Float, y: Float)
    override fun moveByVector(x: Float, y: Float, useAnimation: Boolean)
    override fun setClickListener(time: Long, clickListener: View.OnClickListener?)
    override fun setClickListener(clickListener: View.OnClickListener?)
    override fun setLongClickListener(longClickListener: View.OnLongClickListener?)
    override fun show()
    /**
     * The receiver lambda lets callers change settings directly inside the
     * FloatingConfigController scope.
     */
    override fun updateConfig(obj: FloatingConfigController.() -> Unit)
    override fun updateView(@LayoutRes resource: Int)
    override fun updateView(view: View)
    override fun updateView(provider: FxViewBuilder)
    override fun updateViewContent(provider: FxViewContent)
}
