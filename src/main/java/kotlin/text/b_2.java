/*
 * Passes a char to c_2.isWhitespace and discards the result.
 */
package kotlin.text;

public final class b_2 extends d_2 {
	private b_2() {
	}

	public static void a(char c) {
		c_2.isWhitespace(c);
	}
}
