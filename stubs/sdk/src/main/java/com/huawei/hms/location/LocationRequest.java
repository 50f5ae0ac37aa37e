// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private int priority;
    private long interval;
    private int numUpdates;

    public int getPriority() {
        return priority;
    }

    /**
     * Returns nothing here; the real setters return the request, for chaining.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }
}
