/*
 * Builds analytics event report models. Each createReportModel overload makes a fresh
 * ReportModelBuilder, whose constructor fills the common sections from the shared config and
 * analyse managers. The overload then adds the one section that matches its argument and builds an
 * EventReportModel for the given event. Sections whose source is missing stay null in the model.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.analyse.model.IStringEventEnum;

public class AdEventReporter {
    public static IBaseEventReportModel createReportModel(Context context, IStringEventEnum eventEnum, CaptureCallback config) {
        ReportModelBuilder builder = new ReportModelBuilder(context);
        return ReportModelBuilder.withAdInfo(builder, config).build(eventEnum);
    }

    /**
     * The TimingRecord given here replaces any cost section the constructor already took from the
     * analyse implementation's own timing record.
     */
    public static IBaseEventReportModel createReportModel(Context context, IStringEventEnum eventEnum, TimingRecord log) {
        ReportModelBuilder builder = new ReportModelBuilder(context);
        return ReportModelBuilder.withLogInfo(builder, log).build(eventEnum);
    }

    public static IBaseEventReportModel createReportModel(Context context, IStringEventEnum eventEnum, String refer) {
        ReportModelBuilder builder = new ReportModelBuilder(context);
        return ReportModelBuilder.withSourceName(builder, refer).build(eventEnum);
    }

    public static IBaseEventReportModel createReportModel(Context context, IStringEventEnum eventEnum, ExceptionInfo error) {
        ReportModelBuilder builder = new ReportModelBuilder(context);
        return ReportModelBuilder.withEventInfo(builder, error).build(eventEnum);
    }

    public static class ReportModelBuilder {
        private final Context context;
        private EventReportModel.AppInfo appInfo;
        private EventReportModel.SdkInfo sdkInfo;
        private EventReportModel.UserInfo userInfo;
        private EventReportModel.ErrorInfo errorInfo;
        private EventReportModel.DeviceInfo deviceInfo;
        private EventReportModel.Md5Info md5Info;
        private EventReportModel.CostInfo costInfo;
        private EventReportModel.InstallInfo installInfo;

        private EventReportModel.AdInfo adInfo;

        /**
         * Only the application context is kept. init runs here, so every builder holds the common
         * sections before a with helper adds its specific one.
         */
        private ReportModelBuilder(Context context) {
            this.context = context.getApplicationContext();
            init();
        }

        /**
         * The static with helpers forward to the private apply methods, so code outside the
         * builder can add one section and chain build.
         */
        public static ReportModelBuilder withAdInfo(ReportModelBuilder builder, CaptureCallback config) {
            return builder.applyAdInfo(config);
        }

        public static ReportModelBuilder withLogInfo(ReportModelBuilder builder, TimingRecord log) {
            return builder.applyLogInfo(log);
        }

        public static ReportModelBuilder withEventInfo(ReportModelBuilder builder, ExceptionInfo error) {
            return builder.applyEventInfo(error);
        }

        public static ReportModelBuilder withSourceName(ReportModelBuilder builder, String refer) {
            return builder.applySourceName(refer);
        }

        /**
         * Fills the appInfo section from the context.
         */
        private ReportModelBuilder withUserEvent() {
            this.appInfo = new EventReportModel.AppInfo(context);
            return this;
        }

        /**
         * Fills the sdkInfo section from the context.
         */
        private ReportModelBuilder withDeviceEvent() {
            this.sdkInfo = new EventReportModel.SdkInfo(context);
            return this;
        }

        /**
         * Fills deviceInfo from the device interface held by the shared ConfigImpl.
         */
        private ReportModelBuilder withNetworkEvent() {
            ConfigImpl owner = ConfigManager.getInstance().getOrCreateImplement(context);
            this.deviceInfo = new EventReportModel.DeviceInfo(owner.getDeviceInterface());
            return this;
        }

        /**
         * md5Info is set only when an analyse implementation exists and getMd5Result(true) returns
         * a result; otherwise it stays null.
         */
        private ReportModelBuilder withConfigEvent() {
            AnalyseImpl impl = AnalyseManager.getInstance().getOrCreateImplement(context);
            if (impl != null) {
                StrategyManager.StrategyBean result = impl.getMd5Result(true);
                if (result != null) {
                    this.md5Info = new EventReportModel.Md5Info(result);
                }
            }
            return this;
        }

        /**
         * userInfo is set from the publisher AdConfig only when the analyse implementation has
         * one; otherwise it stays null.
         */
        private ReportModelBuilder withAppEvent() {
            AnalyseImpl impl = AnalyseManager.getInstance().getOrCreateImplement(context);
            if (impl != null) {
                biz.dalrilor.adn.ad.publish.AdConfig config = impl.getAdConfig();
                if (config != null) {
                    this.userInfo = new EventReportModel.UserInfo(config);
                }
            }
            return this;
        }

        /**
         * Fills sdkInfo, md5Info, userInfo, appInfo and deviceInfo in that order. It then seeds
         * costInfo from the current timing record when one exists, so events can carry cost data
         * without an explicit TimingRecord.
         */
        private ReportModelBuilder init() {
            this.withDeviceEvent()
                    .withConfigEvent()
                    .withAppEvent()
                    .withUserEvent()
                    .withNetworkEvent();
            TimingRecord log = AnalyseManager.getInstance().getOrCreateImplement(this.context).getTimingRecord();
            if (log != null) {
                applyLogInfo(log);
            }
            return this;
        }

        private ReportModelBuilder applyEventInfo(ExceptionInfo error) {
            this.errorInfo = new EventReportModel.ErrorInfo(error);
            return this;
        }

        private ReportModelBuilder applyAdInfo(CaptureCallback config) {
            this.adInfo = new EventReportModel.AdInfo(config);
            return this;
        }

        private ReportModelBuilder applyLogInfo(TimingRecord log) {
            // The duration becomes a string by concatenation; for example, a duration of 250 gives
            // "250".
            this.costInfo = new EventReportModel.CostInfo(log.getSerialId(), log.getDuration() + "");
            return this;
        }

        private ReportModelBuilder applySourceName(String refer) {
            this.installInfo = new EventReportModel.InstallInfo(refer);
            return this;
        }

        /**
         * Each call creates a new EventReportModel for the event and sets all nine sections on it,
         * including any still null.
         */
        public IBaseEventReportModel build(IStringEventEnum even) {
            EventReportModel reportModel = new EventReportModel(even);
            reportModel.setAdInfo(this.adInfo);
            reportModel.setAppInfo(this.appInfo);
            reportModel.setSdkInfo(this.sdkInfo);
            reportModel.setErrorInfo(this.errorInfo);
            reportModel.setDeviceInfo(this.deviceInfo);
            reportModel.setMd5Info(this.md5Info);
            reportModel.setUserInfo(this.userInfo);
            reportModel.setCostInfo(this.costInfo);
            reportModel.setInstallInfo(this.installInfo);
            return reportModel;
        }
    }
}
