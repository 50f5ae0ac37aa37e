package com.evletix.mobileframework.library.features;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.evletix.mobileframework.android.ConfigResources;
import com.evletix.mobileframework.library.logging.Log;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents the class to manage the initialization and updating of the Firebase Remote Config.
 */
final class FirebaseRemoteConfigManager implements OnCompleteListener<Void>
{
    /**
     * 1 hour is 3600 seconds, the minimum interval passed to fetch; a fetch within that interval
     * can be served from cached values.
     */
    private static final long REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS = TimeUnit.SECONDS.convert(1, TimeUnit.HOURS);

    @NonNull
    public static FirebaseRemoteConfigManager newInstance()
    {
        return new FirebaseRemoteConfigManager(FirebaseRemoteConfig.getInstance());
    }

    private final FirebaseRemoteConfig firebaseRemoteConfig;

    @VisibleForTesting
    FirebaseRemoteConfigManager(final FirebaseRemoteConfig firebaseRemoteConfig)
    {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * Parses the open XmlResource for the resources and values defined within it.
     *
     * @param resources   Resources object from which to construct a parser.
     * @param resFeatureToggleList Id for the XmlResource to retrieve the parser from.
     *
     * @return returns data parsed from the open XmlResource.
     */
    @NonNull
    private static Map<String, Object> parseFeatureToggleXmlResource(@NonNull final Resources resources,
                                                                     @XmlRes int resFeatureToggleList)
    {
        final Map<String, Object> featureToggles = new HashMap<>();

        String key = "";
        boolean value = false;
        XmlResourceParser parser = null;

        try
        {
            parser = resources.getXml(resFeatureToggleList);
            int eventType = parser.getEventType();
            String tagName = "";
            String text = "";

            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                // getName() is null for TEXT and document events, but only the tag cases use
                // tagName.
                tagName = parser.getName();
                switch (eventType)
                {
                    case XmlPullParser.START_TAG:
                        if (tagName.equalsIgnoreCase("entry"))
                        {
                            // The reset at each entry start means an entry with no value element
                            // is stored as false.
                            key = "";
                            value = false;
                            text = "";
                        }

                        break;

                    case XmlPullParser.TEXT:
                        // Every TEXT event replaces text, including whitespace between tags, so an
                        // empty key or value element takes the last text seen.
                        text = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("key"))
                        {
                            key = text;
                        }
                        else if (tagName.equalsIgnoreCase("value"))
                        {
                            // Only "true", in any case, parses to true; any other text, including
                            // blank, gives false.
                            value = Boolean.parseBoolean(text);
                        }
                        else if (tagName.equalsIgnoreCase("entry"))
                        {
                            // A later entry with the same key overwrites the earlier one.
                            featureToggles.put(key, value);
                        }

                        break;
                }

                eventType = parser.next();
            }
        }
        catch (IOException | XmlPullParserException ex)
        {
            // Errors are logged and not rethrown; the caller still gets the partial map.
            Log.error("Error parsing XML file", ex);
        }
        finally
        {
            if (parser != null)
            {
                parser.close();
            }
        }

        return featureToggles;
    }

    /**
     * Returns whether associated functionality of the feature passed in applies.
     *
     * @param feature {@link ISbgFeature} feature that you wish to check the associated functionality for.
     * @return boolean for if the associated functionality of the feature passed in applies.
     */
    public boolean isEnabled(@NonNull final ISbgFeature feature)
    {
        final String featureKey = feature.getValue();

        final FirebaseRemoteConfigValue firebaseConfigValue = firebaseRemoteConfig.getValue(featureKey);

        // A static source means neither a fetched value nor a default exists for the key, so the
        // feature reads as disabled.
        if (firebaseConfigValue.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC)
        {
            // asBoolean throws IllegalArgumentException if the stored string is not a recognised
            // boolean.
            return firebaseConfigValue.asBoolean();
        }
        else
        {
            Log.warn(String.format("No value found for feature '%s.%s' -> '%s'", feature.getClass().getName(), feature, featureKey));
            return false;
        }
    }

    /**
     * Applies the fetched config once the fetch succeeds and, when enabled, listens for real-time updates.
     *
     * @param task the completed fetch task.
     */
    @Override
    public void onComplete(@NonNull final Task<Void> task)
    {
        // A failed fetch is ignored here; the defaults given in setup stay in use.
        if (task.isSuccessful())
        {
            firebaseRemoteConfig.activate();

            // The listener is added only after a successful fetch with this toggle on. Each such
            // completion adds another listener.
            if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_MCOE_FIREBASE_REAL_TIME_TOGGLES))
            {
                firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener()
                {
                    @Override
                    public void onUpdate(@NonNull final ConfigUpdate configUpdate)
                    {
                        firebaseRemoteConfig.activate().addOnSuccessListener(task -> firebaseRemoteConfig.activate());
                    }

                    @Override
                    public void onError(@NonNull final FirebaseRemoteConfigException error)
                    {
                        Log.error("Error updating real time config", error);
                    }
                });
            }
        }
    }

    /**
     * Sets the config defaults and fetches the remote config.
     *
     * @param resources  returns the Resources instance associated with the current packageName.
     * @param frameworkFirebaseKeys features whose defaults are set to enabled.
     */
    public void setup(@NonNull final Resources resources,
                      @NonNull final Collection<ISbgFeature> frameworkFirebaseKeys)
    {
        // XML defaults are loaded first so that the framework keys below override any XML value
        // for the same key.
        Map<String, Object> defaultFirebaseFeatureMapping = parseFeatureToggleXmlResource(resources, ConfigResources.remote_config_feature_toggle);

        for (final ISbgFeature frameworkFirebaseKey : frameworkFirebaseKeys)
        {
            // Null features in the collection are skipped.
            if (frameworkFirebaseKey != null)
            {
                defaultFirebaseFeatureMapping.put(frameworkFirebaseKey.getValue(), true);
            }
        }

        // The defaults are set asynchronously and the fetch is not made to wait for them.
        firebaseRemoteConfig.setDefaultsAsync(defaultFirebaseFeatureMapping);

        firebaseRemoteConfig.fetch(REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS)
                            .addOnCompleteListener(this);
    }
}
