/*
 * Builds a ServiceComponentImpl for a Service on the first getComponent call and caches it for
 * later calls. The build checks that the application implements ComponentManager, then takes the
 * locator from its service entry point.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentProvider implements ComponentManager {
    /**
     * Null until the first getComponent; there is no locking around the check-then-set.
     */
    public ServiceComponentImpl component;
    public final Service service;

    public ServiceComponentProvider(Service service) {
        this.service = service;
    }

    @Override
    public final Object getComponent() {
        ServiceComponentImpl component = this.component;
        if (component == null) {
            Object[] args = new Object[1];
            Application application = this.service.getApplication();
            boolean attached = application instanceof ComponentManager;
            // The application's class fills the %s in the failure message when the check fails.
            args[0] = application.getClass();
            HiltChecks.checkState(attached, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", args);
            ServiceLocator2 serviceLocator2 = ((ServiceLocator2) (ServiceComponentEntryPoint) ComposeHelpers.unwrapComponent(application, ServiceComponentEntryPoint.class)).selfRef;
            return this.component = new ServiceComponentImpl(serviceLocator2);
        }
        return component;
    }
}
