/*
 * Classifies connectivity as WIFI or MOBILE. When on mobile, it rewrites the HTTP proxy both in
 * JVM system properties and in the app's registered proxy-change receivers. configureWebViewProxy
 * drives the flow: getConnectionType first, then setSystemProxyProperties, then
 * setHttpProxyReflectively, which reaches framework internals by reflection. The application
 * context is loaded once at class load and shared by the reflective step and by getConnectionType
 * when it gets no context.
 */
package com.evletix.mobileframework.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.WebView;

import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.library.logging.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class NetworkUtil
{
    /**
     * Constant logTag.
     */
    public static final String logTag = NetworkUtil.class.getSimpleName();
    /**
     * Member appContext.
     */
    private static       Context  appContext;

    static
    {
        // This runs at class load, so the config repository must already hold the context before
        // any member here is used. The reflective step reads Application.mLoadedApk from this
        // object, so a non-Application context makes that read throw and the step report failure.
        appContext = ConfigRepositoryFactory.getRepository().getAppContext();
    }

    public enum ConnectionType
    {
        WIFI, MOBILE
    }

    public static ConnectionType getConnectionType( Context ctx )
    {
        Context context = ( ctx != null ) ? ctx : appContext;
        ConnectivityManager connMan = (ConnectivityManager) context
                .getSystemService( Context.CONNECTIVITY_SERVICE );
        // WIFI returns as soon as one usable entry is seen, while MOBILE only sets a flag so a
        // later WIFI entry still wins. For example, entries [MOBILE available, WIFI available]
        // return WIFI.
        NetworkInfo[] nwInfo = connMan.getAllNetworkInfo();

        boolean isMobile = false;
        for ( NetworkInfo info : nwInfo )
        {
            if ( info.getTypeName().equalsIgnoreCase( ConnectionType.WIFI.name() ) )
            {
                // Being available is enough; a disconnected but available network still counts.
                if ( info.isConnected() || info.isConnectedOrConnecting() || info.isAvailable() )
                {
                    return ConnectionType.WIFI;
                }
            }
            else if ( info.getTypeName().equalsIgnoreCase( ConnectionType.MOBILE.name() ) )
            {
                if ( info.isConnected() || info.isConnectedOrConnecting() || info.isAvailable() )
                {
                    isMobile = true;
                }
            }
        }

        if ( isMobile )
        {
            //Only mobile is available
            Log.debug( logTag, "Turning off Proxy when on Mobile" );
            return ConnectionType.MOBILE;
        }

        //No network is available .. Turning off Proxy
        return ConnectionType.WIFI;
    }

    public static boolean configureWebViewProxy( WebView webView, Context context )
    {
        final String googleProxyHost = "";
        final int googleProxyPort = 0;
        boolean proxyConfigured = false;
        boolean removeProxy = false;

        ConnectionType connectionInfo = getConnectionType( context );
        // Only MOBILE triggers the update; for WIFI the method returns false and changes nothing.
        if ( ConnectionType.MOBILE == connectionInfo )
        {
            removeProxy = true;
        }
        else
        {
            proxyConfigured = false;
        }

        if ( removeProxy )
        {
            // The same fixed host and port go to both targets. The return value reflects only the
            // reflective step.
            NetworkUtil.setSystemProxyProperties( googleProxyHost, googleProxyPort );
            proxyConfigured = NetworkUtil
                    .setHttpProxyReflectively( webView, googleProxyHost, googleProxyPort );
            if ( proxyConfigured )
            {
                Log.debug( logTag,
                        "Successfully set Proxy for Webview. API: " + Build.VERSION.SDK_INT );
            }
            else
            {
                Log.error( logTag,
                        "Unable to set Proxy for Webview. API: " + Build.VERSION.SDK_INT );
            }

        } else
        {
            Log.debug( logTag, "No need to set Proxy" );
        }

        return proxyConfigured;
    }

    /**
     * Set the HTTP proxy to the given host and port by delivering a proxy
     * change intent to the application's ProxyChangeListener receivers
     * through reflection.
     *
     * @param webView {@link android.webkit.WebView} (not used)
     * @param host    host of the HTTP proxy to set
     * @param port    port of the HTTP proxy to set
     * @return operation status
     */
    private static boolean setHttpProxyReflectively( WebView webView, String host, int port )
    {

        boolean success = false;
        Log.debug( logTag, "Setting proxy with > 4.4 API." );
        try
        {
            // Walks Application.mLoadedApk.mReceivers, the private map of this app's registered
            // receivers. setAccessible is needed because the fields are private, and any missing
            // field throws into the catch.
            Class applicationCls = Class.forName( "android.app.Application" );
            Field loadedApkField = applicationCls.getDeclaredField( "mLoadedApk" );
            loadedApkField.setAccessible( true );
            Object loadedApk = loadedApkField.get( appContext );
            Class loadedApkCls = Class.forName( "android.app.LoadedApk" );
            Field receiversField = loadedApkCls.getDeclaredField( "mReceivers" );
            receiversField.setAccessible( true );
            Object receivers = receiversField.get( loadedApk );

            // mReceivers is treated as a map whose values are maps keyed by receiver objects,
            // reached through reflectively invoked values() and keySet().
            for ( Object receiverMap : (Iterable) receivers.getClass().getDeclaredMethod( "values" ).invoke( receivers ) )
            {
                for ( Object listener : (Iterable) receiverMap.getClass().getDeclaredMethod( "keySet" ).invoke( receiverMap ) )
                {
                    Class listenerCls = listener.getClass();
                    // Matching is by class-name substring, so nested or anonymous classes whose
                    // names contain ProxyChangeListener also match.
                    if ( listenerCls.getName().contains( "ProxyChangeListener" ) )
                    {
                        Method onReceiveMethod = listenerCls.getDeclaredMethod( "onReceive", Context.class, Intent.class );

                        Intent intent = new Intent( android.net.Proxy.PROXY_CHANGE_ACTION );

                        // Above KitKat the proxy object is ProxyInfo, otherwise ProxyProperties;
                        // both are built through a (String, int, String) constructor with null as
                        // the third argument.
                        final boolean proxyInfoApi = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
                        final String CLASS_PROXY_PROPERTIES = proxyInfoApi
                                ? "android.net.ProxyInfo" : "android.net.ProxyProperties";
                        Class cls = Class.forName( CLASS_PROXY_PROPERTIES );
                        Constructor constructor = cls.getConstructor( String.class, Integer.TYPE, String.class );
                        constructor.setAccessible( true );

                        Object proxyProperties = constructor.newInstance( host, port, null );

                        // From Lollipop the listener reads the ProxyInfo under EXTRA_PROXY_INFO, not "proxy".
                        intent.putExtra( proxyInfoApi ? android.net.Proxy.EXTRA_PROXY_INFO : "proxy", (Parcelable) proxyProperties );

                        // onReceive is called directly rather than broadcast, so only the matched
                        // listeners in this process see the change.
                        onReceiveMethod.invoke( listener, appContext, intent );
                    }
                }
            }
            // Success is reported once the walk finishes, even if no listener matched.
            success = true;
        }
        catch ( Exception e )
        {
            Log.error( logTag, "failed to set HTTP proxy: " + e );
        }

        return success;
    }


    private static void setSystemProxyProperties( final String host, final int port )
    {
        // Sets the http and https host and port JVM-wide, so every caller reading these properties
        // is affected; the port is stored as a decimal string.
        System.setProperty( "http.proxyHost", host );
        System.setProperty( "http.proxyPort", "" + port );
        System.setProperty( "https.proxyHost", host );
        System.setProperty( "https.proxyPort", "" + port );
    }
}
