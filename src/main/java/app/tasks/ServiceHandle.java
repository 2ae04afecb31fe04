package app.tasks;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/** ComponentHolder as the component of the app's services. */
public interface ServiceHandle extends ServiceComponent, GeneratedComponent {
}
