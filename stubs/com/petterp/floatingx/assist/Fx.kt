// Stand-in for FloatingX's placement options (com.petterp.floatingx.assist), not served here.
package com.petterp.floatingx.assist

enum class FxGravity(val gravity: Int) {
    DEFAULT(android.view.Gravity.START or android.view.Gravity.TOP),
    LEFT_OR_TOP(android.view.Gravity.START or android.view.Gravity.TOP),
    RIGHT_OR_TOP(android.view.Gravity.END or android.view.Gravity.TOP),
    TOP_OR_CENTER(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL),
    CENTER(android.view.Gravity.CENTER),
}

enum class FxScopeType { APP, ACTIVITY, VIEW }
