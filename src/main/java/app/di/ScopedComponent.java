/*
 * Holds the AppComponent it is created with, a reference to itself, and one provider wrapping
 * LazyInstanceProvider, whose get returns a new RetainedLifecycleImpl on every call.
 */
package app.di;

import app.di.bindings.ScopeBindings;

import app.di.bindings.ScopeLookup;

import app.di.injection.MembersInjector;

import app.di.providers.Factory;

import app.di.providers.Providers;

public final class ScopedComponent implements ScopeBindings, ScopeLookup, MembersInjector {
  public final ScopedComponent selfRef;

  public final Factory provider;

  public final AppComponent component;

  public ScopedComponent(AppComponent appComponent) {
    this.selfRef = this;
    this.component = appComponent;
    provider = Providers.provide(new LazyInstanceProvider());
  }
}
