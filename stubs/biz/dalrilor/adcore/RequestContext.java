// Stand-in for the ASNP ad SDK's internal request context: the requests a slot manager took.
package biz.dalrilor.adcore;

import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    final List<CaptureCallback> handled = new ArrayList<>();
}
