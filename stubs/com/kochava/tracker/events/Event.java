// Stand-in for Kochava's tracker, which reports only to Kochava's servers. A sent event is logged
// under the tag "Kochava".
package com.kochava.tracker.events;

import android.util.Log;

public class Event {
    private final EventType type;
    private String receipt = "";

    private Event(EventType type) {
        this.type = type;
    }

    public static Event buildWithEventType(EventType type) {
        return new Event(type);
    }

    public Event setGooglePlayReceipt(String data, String signature) {
        receipt = data + " " + signature;
        return this;
    }

    public void send() {
        Log.i("Kochava", "send " + type + " " + receipt);
    }
}
