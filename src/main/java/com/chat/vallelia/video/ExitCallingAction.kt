/*
 * Function object that exits the call on the given activity when invoked.
 */
package com.chat.vallelia.video

internal class ExitCallingAction(
    private val activity: LiveVideoCallingActivity
) : () -> Unit {
    override fun invoke() = activity.exitCalling()
}
