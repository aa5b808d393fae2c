// Stand-in for the ad SDKs' base library (xyz.calretra.common) device constants.
package xyz.calretra.common.v2.dev;

public class DeviceInfoConstants {
    public enum CountryType {
        COUNTRY_CHINA_TYPE(1);

        private final int code;

        CountryType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
