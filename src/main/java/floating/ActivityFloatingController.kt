/*
 * Declares a controller for a floating view that carries a bound Activity, restating the members
 * it overrides from BaseFloatingController and adding bindActivity. Callers read the view's
 * position, view and holder, show, hide or cancel it, move it with or without animation, attach
 * click and long-click listeners, and replace its content by layout resource, View, FxViewBuilder
 * or FxViewContent.
 */
package floating

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.petterp.floatingx.view.FxViewHolder
import floatingview.FxViewBuilder
import floatingview.FxViewContent

/**
 * - [bindActivity] Bind the Activity corresponding to the control
 */
public interface ActivityFloatingController : BaseFloatingController {
    /**
     * Nullable, so the bound Activity may be absent.
     */
    public val bindActivity: Activity?

    override val configControl: FloatingConfigController
    /**
     * managerView, view and viewHolder are all nullable, so callers must handle their absence.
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
     * Takes a lambda with FloatingConfigController as receiver, so changes are written inside its
     * scope.
     */
    override fun updateConfig(obj: FloatingConfigController.() -> Unit)
    override fun updateView(@LayoutRes resource: Int)
    override fun updateView(view: View)
    override fun updateView(provider: FxViewBuilder)
    override fun updateViewContent(provider: FxViewContent)
}
