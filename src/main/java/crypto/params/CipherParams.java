/*
 * Plain mutable holder for three strings, a salt byte array, an iteration count, an export length
 * and a sha256 flag. The constructor sets all seven at once, each value then has its own getter
 * and setter, and no value is checked anywhere.
 */
package crypto.params;

public class CipherParams {
    private boolean sha256;
    private int exportLen;
    private byte[] salt;
    private int iteration;
    private String first;
    private String second;
    private String third;

    /**
     * Argument order differs from field order: the three strings come first, then salt, iteration,
     * exportLen, and sha256 last.
     */
    public CipherParams(String first, String second, String third, byte[] salt, int iteration, int exportLen,
                        boolean sha256) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.salt = salt;
        this.iteration = iteration;
        this.exportLen = exportLen;
        this.sha256 = sha256;
    }

    public int getExportLen() {
        return exportLen;
    }

    public String getFirst() {
        return first;
    }

    public int getIteration() {
        return iteration;
    }

    /**
     * Hands back the stored array itself, so a caller's edits change this holder's salt.
     */
    public byte[] getSalt() {
        return salt;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public boolean isSha256() {
        return sha256;
    }

    public void setExportLen(int exportLen) {
        this.exportLen = exportLen;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setIteration(int iteration) {
        this.iteration = iteration;
    }

    /**
     * Keeps the caller's array reference as is, with no copy.
     */
    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setSha256(boolean sha256) {
        this.sha256 = sha256;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
