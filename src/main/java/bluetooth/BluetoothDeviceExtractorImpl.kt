/*
 * Reads the device extra from an Intent and wraps it for callers.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Intent

class BluetoothDeviceExtractorImpl : BluetoothDeviceExtractor {
    override fun getBluetoothDevice(intent: Intent): BluetoothDeviceWrapper? {
        // An Intent without an EXTRA_DEVICE parcelable returns null instead of a wrapper.
        val btDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return null
        return BluetoothDeviceWrapperImpl(btDevice)
    }
}
