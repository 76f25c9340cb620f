package com.selvavel.model.event;

/**
 * The statuses an alarm can have on the platform.
 */
public enum SelvavelAlarmStatuses {
    ACTIVE, ACKNOWLEDGED, CLEARED
}
