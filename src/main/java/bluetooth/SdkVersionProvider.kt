/*
 * Reads Build.VERSION.SDK_INT afresh on each access of version.
 */
package bluetooth

import android.os.Build

class SdkVersionProvider {
    val version: Int get() = Build.VERSION.SDK_INT
}
