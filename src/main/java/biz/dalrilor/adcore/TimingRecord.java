/*
 * Mutable timing record with a serial ID generated on construction, start and end timestamps and a
 * label. A value of -1 marks an unset time, and getDuration returns 0 until both times are set.
 * Because setStartTime clears the end time, the start must be set before the end.
 */
package biz.dalrilor.adcore;

import xyz.calretra.common.v2.model.IDeepCopyModel;
import xyz.calretra.common.v2.tool.str.SerialUtil;

public class TimingRecord implements IDeepCopyModel {

    private final String serialId;        // 序列号
    private long startTime = -1;  // 启动时间
    private long endTime = -1;    // 结束时间
    private String label;         // 标签

    public TimingRecord(){
        this.serialId = SerialUtil.generateStartSerialID();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Resetting endTime to -1 keeps an end time from an earlier run from being paired with the new
     * start.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.endTime = -1;
    }

    public long getStartTime(){
        return startTime;
    }


    public String getLabel() {
        return label;
    }

    /**
     * Start 100 and end 350 give 250; start 100 with the end still at -1 gives 0.
     */
    public long getDuration() {
        if (startTime == -1 || endTime == -1) {
            return 0;
        }
        return endTime - startTime;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    @Override
    public TimingRecord deepCopy() {
        return new TimingRecord(this);
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The copy keeps the same serialId instead of generating a new one, so a copy and its source
     * share the same identity.
     */
    private TimingRecord(TimingRecord timingRecord) {
        this.serialId = timingRecord.serialId;
        this.startTime = timingRecord.getStartTime();
        this.endTime = timingRecord.getEndTime();
        this.label = timingRecord.getLabel();
    }
}
