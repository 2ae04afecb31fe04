/*
 * Zero-argument callback that hands one fixed value, picked by kind, to a stored Function1 and
 * always returns Unit. Kind is set once in the constructor, so each instance always sends the same
 * value; a null callback makes invoke do nothing.
 */
package app.ui.service;

import events.CloseEvent;
import events.OpenEvent;
import app.event.RetryEvent;
import events.ServiceRefreshEvent;
import app.event.StartParkingEvent;
import app.event.StopServiceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final Function1 callback;
    public final int kind;

    public ActionCallback(
            int kind,
            Function1 callback) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int d = this.kind;
        ServiceRefreshEvent service_refresh_event = ServiceRefreshEvent.INSTANCE;
        RetryEvent button_click_event = RetryEvent.INSTANCE;
        StopServiceEvent stopclicked = StopServiceEvent.INSTANCE;
        Function1 e = this.callback;
        // Mapping: 0 sends OpenEvent, 1 StartParkingEvent, 2 to 4 RetryEvent, 5 to 10 plus 12 and
        // 13 StopServiceEvent, 11 and 14 ServiceRefreshEvent, 15 Boolean.FALSE, 16 CloseEvent, and
        // 17 or any other value the Integer -1. For example, kind 12 sends StopServiceEvent.
        switch (d) {
            case 0:
                if (e != null) {
                    e.invoke(OpenEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (e != null) {
                    e.invoke(StartParkingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
                if (e != null) {
                    e.invoke(button_click_event);
                }
                return Unit.INSTANCE;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
                if (e != null) {
                    e.invoke(stopclicked);
                }
                return Unit.INSTANCE;
            case 11:
            case 14:
                if (e != null) {
                    e.invoke(service_refresh_event);
                }
                return Unit.INSTANCE;
            case 15:
                if (e != null) {
                    // Only this kind passes a Boolean rather than an event object, so a callback
                    // paired with kind 15 must accept a Boolean.
                    e.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 16:
                if (e != null) {
                    e.invoke(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 17:
                if (e != null) {
                    // The -1 is boxed to an Integer before Function1.invoke receives it.
                    e.invoke(-1);
                    Unit ignored = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                if (e != null) {
                    e.invoke(-1);
                    Unit ignored = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

}
