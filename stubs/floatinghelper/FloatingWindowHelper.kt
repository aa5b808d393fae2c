// Stand-in for FloatingX (floating windows), under the short package the app imports its entry point from
// (floatinghelper; `ha.a_2` is its other, shortened name), not served here. An app-scope float is a view laid
// as a layer over the window of the activity in front, and moves along when another activity comes forward.
package floatinghelper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.view.FxViewHolder
import floating.FloatingConfigController
import floatingconfig.FloatingConfig
import floatingview.FxViewBuilder
import floatingview.FxViewContent
import java.lang.ref.WeakReference

object FloatingWindowHelper {
    private val installed = LinkedHashMap<String, FxLayer>()
    private var front: WeakReference<Activity>? = null
    private var watching: Application? = null

    /** Installs (or replaces) the float of the config's tag; it shows on show(). */
    @JvmStatic
    fun install(config: FloatingConfig): FxLayer {
        val context = config.context ?: throw IllegalArgumentException("FloatingX: context not set")
        watch(context.applicationContext as Application)
        if (context is Activity && front?.get() == null) front = WeakReference(context)
        installed.remove(config.tag)?.cancel()
        val layer = FxLayer(config, LayoutInflater.from(context).inflate(config.layoutId, FrameLayout(context), false))
        installed[config.tag] = layer
        return layer
    }

    @JvmStatic
    fun control(tag: String): FxLayer = installed[tag] ?: throw IllegalStateException("FloatingX: no float installed for $tag")

    @JvmStatic
    fun isInstalled(tag: String): Boolean = installed.containsKey(tag)

    internal fun frontActivity(): Activity? = front?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    internal fun forget(layer: FxLayer) {
        installed.entries.removeAll { it.value === layer }
    }

    private fun watch(app: Application) {
        if (watching === app) return
        watching = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                front = WeakReference(activity)
                for (layer in installed.values.toList()) if (layer.isShow()) layer.attachTo(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (front?.get() === activity) front = null
                for (layer in installed.values.toList()) if (layer.host === activity) layer.detach()
            }
        })
    }
}

class FxLayer internal constructor(private val config: FloatingConfig, private var content: View) : floating.ActivityFloatingController {
    private var shown = false
    internal var host: Activity? = null
    private val frame = FrameLayout(content.context)

    override val bindActivity: Activity? get() = host
    override val configControl: FloatingConfigController = object : FloatingConfigController {}
    override val managerView: FrameLayout? get() = if (host != null) frame else null
    override val view: View? get() = content
    override val viewHolder: FxViewHolder? get() = FxViewHolder(content)
    override val x: Float get() = content.x
    override val y: Float get() = content.y

    override fun show() {
        shown = true
        FloatingWindowHelper.frontActivity()?.let { attachTo(it) }
    }

    override fun hide() {
        shown = false
        detach()
    }

    override fun cancel() {
        hide()
        FloatingWindowHelper.forget(this)
    }

    override fun isShow(): Boolean = shown

    internal fun attachTo(activity: Activity) {
        if (host === activity && content.parent != null) return
        detach()
        val params = FrameLayout.LayoutParams(
            config.managerParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            config.managerParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            config.gravity.gravity,
        )
        (activity.window.decorView as ViewGroup).addView(content, params)
        host = activity
    }

    internal fun detach() {
        (content.parent as? ViewGroup)?.removeView(content)
        host = null
    }

    override fun move(x: Float, y: Float) = move(x, y, false)
    override fun move(x: Float, y: Float, useAnimation: Boolean) {
        content.x = x
        content.y = y
    }
    override fun moveByVector(x: Float, y: Float) = moveByVector(x, y, false)
    override fun moveByVector(x: Float, y: Float, useAnimation: Boolean) = move(content.x + x, content.y + y, useAnimation)
    override fun setClickListener(time: Long, clickListener: View.OnClickListener?) = content.setOnClickListener(clickListener)
    override fun setClickListener(clickListener: View.OnClickListener?) = content.setOnClickListener(clickListener)
    override fun setLongClickListener(longClickListener: View.OnLongClickListener?) = content.setOnLongClickListener(longClickListener)
    override fun updateConfig(obj: FloatingConfigController.() -> Unit) = configControl.obj()
    override fun updateView(resource: Int) = updateView(LayoutInflater.from(content.context).inflate(resource, frame, false))
    override fun updateView(view: View) {
        val activity = host
        detach()
        content = view
        if (shown && activity != null) attachTo(activity)
    }
    override fun updateView(provider: FxViewBuilder) = updateView(provider.build(content.context))
    override fun updateViewContent(provider: FxViewContent) = provider.apply(FxViewHolder(content))
}
