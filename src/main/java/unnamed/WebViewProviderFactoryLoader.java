/*
 * Picks FACTORY once, in the static initializer. The initializer asks dw8.j for an
 * InvocationHandler, wraps it in a WebViewProviderFactoryBoundaryInterface proxy and stores a zk8
 * built on that proxy. A ClassNotFoundException yields an f5e fallback instead, and the reflective
 * failures go to ExceptionThrower.wrap.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Class for handling loading of WebViewProviderFactory.
 */
public abstract class WebViewProviderFactoryLoader {
    public static final v9h FACTORY;

    static {
        v9h factory;
        load: {
            InvocationHandler handler;
            try {
                handler = dw8.j();
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                ExceptionThrower.wrap(e);
                // Reached only if wrap returns; the throw ends this path so factory is assigned on
                // every path that reaches FACTORY.
                throw null;
            } catch (ClassNotFoundException e) {
                // No glue implementation available: use the fallback factory.
                factory = new f5e(3);
                break load;
            }

            WebViewProviderFactoryBoundaryInterface proxy;
            // A null handler still produces a zk8, just with a null proxy, so FACTORY is always
            // either a zk8 or the f5e fallback.
            if (handler == null) {
                proxy = null;
            } else {
                // The proxy is defined in the class loader of eb1.
                ClassLoader classLoader = eb1.class.getClassLoader();
                proxy = WebViewProviderFactoryBoundaryInterface.class.cast(
                        Proxy.newProxyInstance(classLoader, new Class[] { WebViewProviderFactoryBoundaryInterface.class }, handler));
            }

            factory = new zk8(proxy);
        }
        FACTORY = factory;
    }
}
