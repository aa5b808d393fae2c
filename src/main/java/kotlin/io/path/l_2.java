/*
 * A subclass of t_2 with a private constructor and no members of its own.
 */
package kotlin.io.path;

public final class l_2 extends t_2 {
    private l_2() {
    }
}
