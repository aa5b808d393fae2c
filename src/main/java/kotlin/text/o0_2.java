/*
 * Empty static methods that exist only to carry SinceKotlin annotations for Appendable,
 * StringBuilder and CharacterCodingException.
 */
package kotlin.text;

import kotlin.SinceKotlin;

public final class o0_2 {
	@SinceKotlin(version = "1.1")
	public static void Appendable$annotations() {
	}

	@SinceKotlin(version = "1.1")
	public static void StringBuilder$annotations() {
	}

	@SinceKotlin(version = "1.4")
	public static void CharacterCodingException$annotations() {
	}
}
