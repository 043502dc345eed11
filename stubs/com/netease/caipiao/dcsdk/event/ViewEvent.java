/*
 * Stand-in for the NetEase data-collection SDK's view event (com.netease.caipiao.dcsdk.event.ViewEvent):
 * an event on a view (its type, such as a click) on a page, sent as a page message.
 */
package com.netease.caipiao.dcsdk.event;

public class ViewEvent extends Event {

    private final String eventType;

    public ViewEvent(String eventType, String page) {
        super(KIND_PAGE);
        this.eventType = eventType == null ? "" : eventType;
        this.eventName = this.eventType;
        this.page = page == null ? "" : page;
    }

    public String getEventType() {
        return eventType;
    }
}
