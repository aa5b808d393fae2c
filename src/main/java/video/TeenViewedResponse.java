package video;

import java.util.ArrayList;

/**
 * Body of GET teenager: {"list": [...]}.
 */
public class TeenViewedResponse {
    public ArrayList<TeenVideoItem> list;
}
