package app.di;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/** AppComponent as the app's singleton component. */
public interface AppComponentContract extends SingletonComponent, GeneratedComponent {
}
