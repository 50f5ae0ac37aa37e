/*
 * Creates custom, user-interaction and screen events whose getters read the builder's category,
 * page name, feature name and params each time they are called, instead of copying them when the
 * event is made. The anonymous events keep a reference to the builder. A later call to withParams
 * therefore changes what every event already built from this builder reports.
 */
package com.evletix.mobile.android.analytics;

import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;

import java.util.Map;

public class EventBuilder {

    private String category;
    private String featureName;
    private String pageName;
    /**
     * Raw Map that stays null until withParams is called; each event's getData returns it as is.
     */
    private Map params;

    public EventBuilder(String category, String pageName, String featureName){
        this.category = category;
        this.pageName = pageName;
        this.featureName = featureName;
    }

    public CustomEvent createCustomEvent(final String action, final CustomResultStatus status, final String detail){
        // getFeature returns pageName and getName returns featureName, so AdobePayloads builds
        // this event's page name as category:pageName:featureName.
        return new CustomEvent() {
            @Override
            public String getFeature() {
                return pageName;
            }

            @Override
            public String getTeam() {
                return category;
            }

            @Override
            public Map getData() {
                // Returns the builder's own map, not a copy. AdobePayloads copies it before adding
                // its keys.
                return params;
            }

            @Override
            public String getAction() {
                return action;
            }

            @Override
            public CustomResultStatus getStatus() {
                return status;
            }

            @Override
            public String getDetail() {
                return detail;
            }

            @Override
            public String getName() {
                return featureName;
            }
        };
    }

    /**
     * The category parameter shadows the field: getCategory returns this argument, while getTeam
     * reaches the builder's own category through EventBuilder.this.
     */
    public FeatureEvent createUserInteractionEvent(final String label, final String category){
        return new FeatureEvent() {
            @Override
            public String getLabel() {
                return label;
            }

            @Override
            public String getCategory() {
                return category;
            }

            @Override
            public String getFeature() {
                return pageName;
            }

            @Override
            public String getTeam() {
                return EventBuilder.this.category;
            }

            @Override
            public Map getData() {
                return params;
            }

            @Override
            public String getName() {
                return featureName;
            }
        };
    }

    public ScreenEvent createViewScreenEvent(){
        return new ScreenEvent() {
            @Override
            public String getFeature() {
                return pageName;
            }

            @Override
            public String getTeam() {
                return category;
            }

            @Override
            public Map getData() {
                return params;
            }

            @Override
            public String getName() {
                return featureName;
            }
        };
    }

    /**
     * Replaces the map for this builder and for every event it has already made, and returns this
     * so the call can chain after the constructor.
     */
    public EventBuilder withParams(Map params){
        this.params = params;
        return this;
    }
}
