// Stand-in for the AMPS mediation SDK's error codes.
package xyz.calretra.amps.common;

public class AMPSErrorCode {
    public enum ChannelErrorEnum {
        CHANNEL_ERROR_REQUEST_FAIL("10001", "广告请求失败"),
        CHANNEL_ERROR_AD_IS_NULL("10002", "没有广告"),
        CHANNEL_ERROR_AD_RENDER_FAIL("10003", "广告渲染失败"),
        CHANNEL_ERROR_TIMEOUT("10004", "广告请求超时");

        private final String code;
        private final String msg;

        ChannelErrorEnum(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getErrorCode() {
            return code;
        }

        public String getErrorMsg() {
            return msg;
        }

        public AMPSError toError() {
            return new AMPSError(code, msg);
        }
    }
}
