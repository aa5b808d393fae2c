// Stand-in for the ad SDKs' base library (xyz.calretra.common) linked encryptor interface.
package xyz.calretra.common.v2.encrypt;

public interface ILinkedEncrypt {
    String encrypt(String text, String chainIds, B64Model model, boolean urlSafe);

    enum B64Model {
        STEP_BY_STEP
    }
}
