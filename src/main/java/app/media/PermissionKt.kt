/*
 * Requests RECORD_AUDIO and CAMERA when either is denied, and runs onAllGranted once both are
 * held. The extension registers a result launcher and asks only for the denied permissions, or
 * calls onAllGranted at once if none are missing. The result passes through handlePermissionGrants
 * to onPermissionsResult, which shows a toast for each refused permission.
 */
package app.media

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

fun ComponentActivity.requestNeededPermissions(onAllGranted: (() -> Unit)? = null) {
    // registerForActivityResult throws IllegalStateException once the activity is STARTED, so this
    // must run no later than onCreate; each call registers a new launcher.
    val requester = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        { grants -> handlePermissionGrants(this, onAllGranted, grants) }
    )

    val permissions = listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    val missingPermissions = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
    }

    if (missingPermissions.isNotEmpty()) {
        requester.launch(missingPermissions.toTypedArray())
    } else {
        onAllGranted?.invoke()
    }
}

fun handlePermissionGrants(
    activity: ComponentActivity,
    onAllGranted: (() -> Unit)?,
    grants: Map<String, Boolean>
) {
    onPermissionsResult(activity, onAllGranted, grants)
}

private fun onPermissionsResult(
    activity: ComponentActivity,
    onAllGranted: (() -> Unit)?,
    grants: Map<String, Boolean>
) {
    grants.forEach { (perm, granted) ->
        if (!granted) {
            Toast.makeText(activity, "Missing permission: $perm", Toast.LENGTH_SHORT).show()
        }
    }
    // all() is true on an empty map, so an empty result is excluded before invoking onAllGranted.
    if (grants.isNotEmpty() && grants.all { it.value }) {
        onAllGranted?.invoke()
    }
}
