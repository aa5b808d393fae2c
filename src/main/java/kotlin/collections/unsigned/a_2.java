/*
 * A subclass of d_2 with a private constructor and no members of its own.
 */
package kotlin.collections.unsigned;

public final class a_2 extends d_2 {
    private a_2() {
    }
}
