// Stand-in for FloatingX's view providers, under the short package the app's renamed copy of its control API
// imports (floatingview), not served here.
package floatingview

import android.content.Context
import android.view.View
import com.petterp.floatingx.view.FxViewHolder

fun interface FxViewBuilder {
    fun build(context: Context): View
}

fun interface FxViewContent {
    fun apply(holder: FxViewHolder)
}
