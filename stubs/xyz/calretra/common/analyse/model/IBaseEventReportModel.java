// Stand-in for the ad SDKs' base library (xyz.calretra.common) report model base.
package xyz.calretra.common.analyse.model;

public abstract class IBaseEventReportModel {
    protected IStringEventEnum event;

    public IBaseEventReportModel(IStringEventEnum event) {
        this.event = event;
    }

    public String getEventCode() {
        return event == null ? "" : event.getEventCode();
    }

    public abstract IBaseEventReportModel deepCopy();
}
