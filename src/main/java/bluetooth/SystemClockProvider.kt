/*
 * Returns milliseconds since boot, including deep sleep, through an instance method.
 */
package bluetooth

import android.os.SystemClock

class SystemClockProvider {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
