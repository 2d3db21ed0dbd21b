/*
 * Holds one event record as plain mutable fields, each read and written through a matching getter
 * and setter with no checks, conversion or derived values. Nothing ties the fields together, so
 * any subset may be set in any order; unset numeric fields read as zero and unset object fields as
 * null.
 */
package com.calvitra.sfstats;

import com.sf.model.INotProguard;

import java.util.Map;

public class SfEvent implements INotProguard {
    private long accountId;
    /**
     * Kept as text exactly as given; no date format is checked or parsed here.
     */
    private String createDateTime;
    private long entityID;
    private int entityType;
    private String eventName;
    private int eventType;
    private long extID;
    /**
     * Key-value extras for the event; the setter keeps the caller's map reference, so later
     * changes to that map show through getExtend.
     */
    private Map<String, String> extend;
    private String network;
    private String position;

    public long getAccountId() {
        return this.accountId;
    }

    public String getCreateDateTime() {
        return this.createDateTime;
    }

    public long getEntityID() {
        return this.entityID;
    }

    public int getEntityType() {
        return this.entityType;
    }

    public String getEventName() {
        return this.eventName;
    }

    public int getEventType() {
        return this.eventType;
    }

    public long getExtID() {
        return this.extID;
    }

    /**
     * Returns the stored map itself, so callers can change this event's extras through it.
     */
    public Map<String, String> getExtend() {
        return this.extend;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getPosition() {
        return this.position;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setEntityID(long entityID) {
        this.entityID = entityID;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExtID(long extID) {
        this.extID = extID;
    }

    /**
     * Passing null clears the extras.
     */
    public void setExtend(Map<String, String> extend) {
        this.extend = extend;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
