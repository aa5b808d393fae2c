/*
 * Keeps a log tag prefix that is private to this file.
 */
package bluetooth

private const val TAG_PREFIX = "AS/"
