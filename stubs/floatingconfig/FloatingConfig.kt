// Stand-in for FloatingX's app-float configuration (FxAppHelper), under the short package the app imports it
// from (floatingconfig; `ja.a_2` is its other, shortened name), not served here.
package floatingconfig

import android.content.Context
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType

open class FloatingConfig internal constructor(b: Builder) {
    val context: Context? = b.context
    val layoutId: Int = b.layoutId
    val scopeType: FxScopeType = b.scopeType
    val tag: String = b.tag
    val gravity: FxGravity = b.gravity
    val managerParams: FrameLayout.LayoutParams? = b.managerParams
    val enableSafeArea: Boolean = b.enableSafeArea

    class Builder {
        internal var context: Context? = null
        internal var layoutId = 0
        internal var scopeType = FxScopeType.APP
        internal var tag = "default"
        internal var gravity = FxGravity.DEFAULT
        internal var managerParams: FrameLayout.LayoutParams? = null
        internal var enableSafeArea = false

        fun setContext(context: Context) = apply { this.context = context }
        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setScopeType(type: FxScopeType) = apply { scopeType = type }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setManagerParams(params: FrameLayout.LayoutParams) = apply { managerParams = params }
        fun setEnableSafeArea(enable: Boolean) = apply { enableSafeArea = enable }
        fun build() = FloatingConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
