// Stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk, not served): a custom event is its name.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public final class EventManager {
    public static Event customEvent(String name) {
        return new Event(name);
    }

    public static final class Event {
        public final String name;

        Event(String name) {
            this.name = name;
        }
    }
}
