// Stand-in for FloatingX's entry point under its shortened name (ha.a_2 = floatinghelper.FloatingWindowHelper).
package ha

import android.view.View
import floatingconfig.FloatingConfig
import floatinghelper.FloatingWindowHelper

object a_2 {
    @JvmStatic
    fun install(config: FloatingConfig): na.a_2 {
        val layer = FloatingWindowHelper.install(config)
        return object : na.a_2 {
            override fun getView(): View? = layer.view
            override fun show() = layer.show()
            override fun cancel() = layer.cancel()
        }
    }
}
