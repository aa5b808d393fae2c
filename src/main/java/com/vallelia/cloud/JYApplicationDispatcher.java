/*
 * Adapts three callback interfaces onto static handlers of JYApplication, so one class can stand
 * in for many listeners. Company list results go to a handler in JYApplication$addListener$11$1.
 * Company config results go to JYApplication.onCompanyConfigResult. Endpoint invocations are
 * routed by the type fixed at construction, so each instance serves one endpoint action.
 */
package com.vallelia.cloud;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.entity.CompanyConfig;
import com.chat.login.service.CompanyConfigCallback;
import com.chat.login.service.CompanyListCallback;

import java.util.List;

/**
 * Routes callbacks to the matching handler in {@link JYApplication}; the endpoint handler is chosen by type.
 */
public final class JYApplicationDispatcher implements
        CompanyListCallback, CompanyConfigCallback, EndpointCallback {

    /**
     * Chooses the handler invoke calls; it never changes after construction.
     */
    public final int type;

    public final JYApplication application;

    public JYApplicationDispatcher(JYApplication application, int type) {
        this.type = type;
        this.application = application;
    }

    @Override
    public void onResult(short code, String msg, List list) {
        JYApplication$addListener$11$1.onCompanyListResult(application, code, msg, list);
    }

    @Override
    public final void onResult(int code, String msg, CompanyConfig config) {
        JYApplication.onCompanyConfigResult(application, code, msg, config);
    }

    @Override
    public final Object invoke(Object o) {
        // Types 2 to 12 each map to one handler, so for example type 9 calls isTeenModeOn. Any
        // other value, such as 0, 1 or 13, falls to changeAccountLogin rather than failing. The
        // handler's return value is passed back to the endpoint caller unchanged.
        return switch (type) {
            case 2 -> JYApplication.onCompanyConfig(application, o);
            case 3 -> JYApplication.getCompanyConfig(application, o);
            case 4 -> JYApplication.refreshCompanyConfig(application, o);
            case 5 -> JYApplication.resetCompanyConfig(application, o);
            case 6 -> JYApplication.showAgreement(application, o);
            case 7 -> JYApplication.showPolicy(application, o);
            case 8 -> JYApplication.loginMenus(application, o);
            case 9 -> JYApplication.isTeenModeOn(application, o);
            case 10 -> JYApplication.onLoginSuccess(application, o);
            case 11 -> JYApplication.restartApp(application, o);
            case 12 -> JYApplication.addAccountLogin(application, o);
            default -> JYApplication.changeAccountLogin(application, o);
        };
    }
}
