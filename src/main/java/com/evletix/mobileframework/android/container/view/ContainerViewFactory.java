/*
 * Maps a view type and key to what a container should show: type 0 resolves to a FragmentProvider
 * and type 2 to a LayoutResource, through hooks that subclasses override. The default hooks log an
 * error and throw ItemNotFoundException, so any key a subclass does not handle ends in an
 * exception.
 */
package com.evletix.mobileframework.android.container.view;

import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;

public abstract class ContainerViewFactory extends ContainerViewBase {

    protected FragmentProvider resolveFragmentView(String fragmentKey) {
        try {
            Log.error(getLogTag(), "Please Override getFragmentView(String fragmentKey) to handle Fragment Key: " + fragmentKey);
            throw new ItemNotFoundException("Fragment View Key: " + fragmentKey);
        } catch (Throwable throwable) {
            // Routing through sneakyThrow lets the ItemNotFoundException escape although this
            // method declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    protected LayoutResource resolveLayoutRes(String resourceKey) {
        try {
            Log.error(this.getLogTag(), String.format("Override getLayoutRes(String viewKey) to handle viewKey = %s", resourceKey));
            throw new ItemNotFoundException(String.format("viewKey = %s", resourceKey));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Object getViewForType(int viewType, String viewKey) throws ItemNotFoundException {
        switch (viewType) {
            case 0:
                return resolveFragmentView(viewKey);
            case 2:
                return resolveLayoutRes(viewKey);
            // Any other type, for example 1, throws ItemNotFoundException.
            default:
                throw new ItemNotFoundException("View Type: " + viewKey);
        }
    }

    // Rethrows the given throwable without having to declare it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
