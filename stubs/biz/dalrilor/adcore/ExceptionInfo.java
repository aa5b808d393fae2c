// Stand-in for the ASNP ad SDK's internal error report value.
package biz.dalrilor.adcore;

public class ExceptionInfo {
    private final String affiliated;
    private final String exception;

    public ExceptionInfo(String affiliated, String exception) {
        this.affiliated = affiliated;
        this.exception = exception;
    }

    public String getAffiliated() {
        return affiliated;
    }

    public String getException() {
        return exception;
    }
}
