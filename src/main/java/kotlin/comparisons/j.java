/*
 * A subclass of k_2 with a private constructor and no members of its own.
 */
package kotlin.comparisons;

public final class j extends k_2 {
    private j() {
    }
}
