package app.di;

import app.di.providers.Factory;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class LazyInstanceProvider implements Factory {
  @Override
  public final Object get() {
    // Each call to get creates a fresh retained lifecycle.
    return new RetainedLifecycleImpl();
  }
}
