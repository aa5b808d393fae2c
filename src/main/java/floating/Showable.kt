/*
 * A single-method fun interface, so a lambda can serve as a Showable.
 */
package floating

fun interface Showable {
    fun show()
}
