// Stand-in for Kochava's tracker, which reports only to Kochava's servers: see Event.
package com.kochava.tracker.events;

public enum EventType {
    PURCHASE
}
