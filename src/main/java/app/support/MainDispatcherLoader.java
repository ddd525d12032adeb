/*
 * Picks the coroutine Main dispatcher once, during class initialisation, and publishes it as
 * mainDispatcher. It sets the fast service loader property and loads every MainDispatcherFactory
 * registered for ServiceLoader. It keeps the factory with the highest load priority and asks it to
 * build a dispatcher from the whole factory list. Initialisation fails when no factory is found,
 * when creation returns null, or when creation throws, in which case hintOnError runs on the
 * chosen factory first.
 */
package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader
{
    public static final MainDispatcherBase mainDispatcher;

    static
    {
        final boolean FAST_SERVICE_LOADER_ENABLED = true;
        SystemProperties.setBoolean("kotlinx.coroutines.fast.service.loader", FAST_SERVICE_LOADER_ENABLED);
        List<MainDispatcherFactory> factories = CollectionUtils.toList(IteratorUtils.asSequence(ServiceLoader.load(
                MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));

        // Pick the factory with the highest load priority.
        Iterator<MainDispatcherFactory> iterator = factories.iterator();
        MainDispatcherFactory factory = null;
        if (iterator.hasNext())
        {
            factory = iterator.next();
            // A lone factory is chosen without reading its priority.
            if (iterator.hasNext())
            {
                int maxPriority = factory.getLoadPriority();
                do
                {
                    MainDispatcherFactory candidate = iterator.next();
                    int priority = candidate.getLoadPriority();
                    // The strict comparison keeps the earlier factory on a tie; for example,
                    // priorities 1, 3, 3 select the second.
                    if (maxPriority < priority)
                    {
                        factory = candidate;
                        maxPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }

        MainDispatcherBase dispatcher = null;
        if (factory != null)
        {
            try
            {
                dispatcher = factory.createDispatcher(factories);
            }
            catch (Throwable e)
            {
                factory.hintOnError();
                throw e;
            }
        }
        if (dispatcher == null)
        {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
