package android.javax.sdp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Writes a SessionDescription to an output stream.
 */
public interface b_2 {
    /**
     * Sets whether the RTP map attribute is used.
     */
    public void setRtpmapAttribute(boolean useRTPMap);

    /**
     * Sets whether typed time is used.
     */
    public void setTypedTime(boolean useTypedTime);

    /**
     * Set the encoding.
     */
    public void setEncoding(String encoding) throws UnsupportedEncodingException;

    /**
     * Output a SessionDescription.
     * 
     * @param sessionDescription javax.sdp.SessionDescription to write.
     * @param outputStream OutputStream to write the description
     * @throws IOException if writing to the outputStream fails.
     */
    public void output(SessionDescription sessionDescription, OutputStream outputStream) throws IOException;

}
