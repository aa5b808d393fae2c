/*
 * Declares how a Bluetooth device wrapper is pulled from an Intent.
 */
package bluetooth

import android.content.Intent

interface BluetoothDeviceExtractor {
    fun getBluetoothDevice(intent: Intent): BluetoothDeviceWrapper?
}
