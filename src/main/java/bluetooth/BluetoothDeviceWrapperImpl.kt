/*
 * Wraps a BluetoothDevice, reading its name and class once.
 */
package bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Defaults are computed at construction: a null device name becomes DEFAULT_DEVICE_NAME, and a
 * missing Bluetooth class leaves deviceClass null.
 */
data class BluetoothDeviceWrapperImpl(
    val device: BluetoothDevice,
    override val name: String = device.name ?: DEFAULT_DEVICE_NAME,
    override val deviceClass: Int? = device.bluetoothClass?.deviceClass
) : BluetoothDeviceWrapper
