/*
 * Mutable description of one server node: its id, name, region, API URL, priority and default
 * flag, plus a health flag and last response time. Both constructors start a node unhealthy with
 * response time Long.MAX_VALUE, so until setHealthy and setResponseTime are called it reads as
 * unreachable and slower than any measured node. Setters store values without checks.
 */
package com.chat.base.node;

/**
 * 节点信息类
 */
public class NodeInfo {
    private int id;
    private String name;
    private String region;
    private String apiUrl;
    private int priority;
    private boolean isDefault;
    private boolean isHealthy;
    private long responseTime;

    public NodeInfo() {
        this.isHealthy = false;
        // Long.MAX_VALUE is larger than any measured value, so a comparison by response time
        // places an unmeasured node last.
        this.responseTime = Long.MAX_VALUE;
    }

    /**
     * Id, name, region, URL, priority and default flag come from the caller; the health fields get
     * the same unmeasured defaults as the no-argument constructor.
     */
    public NodeInfo(int id, String name, String region, String apiUrl, int priority, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.apiUrl = apiUrl;
        this.priority = priority;
        this.isDefault = isDefault;
        this.isHealthy = false;
        this.responseTime = Long.MAX_VALUE;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isHealthy() {
        return isHealthy;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setHealthy(boolean healthy) {
        isHealthy = healthy;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    @Override
    public String toString() {
        // The text omits region, so two nodes that differ only by region print alike.
        return "NodeInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", apiUrl='" + apiUrl + '\'' +
                ", priority=" + priority +
                ", isDefault=" + isDefault +
                ", isHealthy=" + isHealthy +
                ", responseTime=" + responseTime +
                '}';
    }
}
