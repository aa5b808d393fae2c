/*
 * Exposes a device's name and, when known, its device class.
 */
package bluetooth

interface BluetoothDeviceWrapper {
    val name: String
    val deviceClass: Int?
}
