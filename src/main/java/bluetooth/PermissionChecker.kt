/*
 * Abstracts a single yes-or-no permission check behind an interface.
 */
package bluetooth

interface PermissionChecker {
    fun hasPermissions(): Boolean
}
