/*
 * Base for ad requests: the constructor builds a session from the subclass's ad type, the context
 * and the slot, and load attaches the callback to that session and starts it.
 */
package biz.dalrilor.adcore;

import android.content.Context;

public abstract class AbstractAdRequest<C extends AdSlot,L extends LoadCallback> {
    protected C request;
    protected Context context;
    private final AdSession<C, L> session;

    public AbstractAdRequest(Context context, C request){
        this.context = context;
        this.request = request;
        // getAdType runs here before any subclass constructor body, so it must not read subclass
        // fields.
        this.session = AdSession.Factory.create(getAdType(), context, request);
    }

    public AdSession<C, L> getSession(){
        return session;
    }

    public String getRequestSessionID(){
        return session != null ? session.getSessionId() : "";
    }

    public void load(L callback){
        session.setListener(callback);
        session.start();
    }

    public abstract AdSlotType getAdType();

}
