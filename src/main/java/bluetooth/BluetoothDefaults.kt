/*
 * Holds the fallback name used when a Bluetooth device reports none.
 */
package bluetooth

const val DEFAULT_DEVICE_NAME = "Bluetooth"
