/*
 * A singleton holding four distinct int state codes, 0 to 3. Compare states against these names
 * rather than raw numbers.
 */
package kotlin.collections;

import org.jetbrains.annotations.NotNull;

final class o1_2 {
    @NotNull
    public static final o1_2 INSTANCE = new o1_2();
    public static final int NOT_READY = 0;
    public static final int READY = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;

    private o1_2() {
    }
}
