// Stand-in for FloatingX's view holder (com.petterp.floatingx.view), not served here: finds views in the float.
package com.petterp.floatingx.view

import android.view.View

class FxViewHolder(val itemView: View) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
}
