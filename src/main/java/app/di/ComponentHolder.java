/*
 * Wraps a single AppComponent so that one object can be passed wherever any of the five interfaces
 * it declares is expected.
 */
package app.di;

import app.di.injection.MembersInjector;

import app.tasks.ServiceHandle;

import app.service.ServiceCallbacks;

import app.service.ServiceEvents;

import app.service.OnDoneCallback;

public final class ComponentHolder implements MembersInjector, ServiceHandle, ServiceCallbacks, ServiceEvents, OnDoneCallback {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        super();
        this.component = component;
    }
}
