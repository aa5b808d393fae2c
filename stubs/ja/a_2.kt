// Stand-in for FloatingX's app-float configuration under its shortened name (ja.a_2 = floatingconfig.FloatingConfig).
package ja

import floatingconfig.FloatingConfig

class a_2 {
    companion object {
        @JvmStatic
        fun builder(): FloatingConfig.Builder = FloatingConfig.builder()
    }
}
