/*
 * Builds an AnalyticsScreen from annotations on an object's class and its superclasses.
 * AnalyticsTag gives the team, ScreenName the feature and FlowName the screen, unless a non-empty
 * screen name is supplied instead. AnnotationReader scans once in its constructor, and
 * collectScreen then reads its three names. A missing annotation does not stop collection; its
 * name becomes an empty string.
 */
package com.evletix.mobile.android.analytics.processor;

import android.text.TextUtils;

import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag;
import com.evletix.mobile.android.analytics.api.annotations.FlowName;
import com.evletix.mobile.android.analytics.api.annotations.ScreenName;
import com.evletix.mobile.android.analytics.model.AnalyticsScreen;

import java.lang.annotation.Annotation;

/**
 * Reads team, feature and screen annotations from a class hierarchy.
 */
abstract class AnalyticCollector {

    static final class TeamAnnotationNotFoundException extends RuntimeException {
    }

    static final class FeatureAnnotationNotFoundException extends RuntimeException {
    }

    static final class ScreenAnnotationNotFoundException extends RuntimeException {
    }

    /**
     * Builds a screen from the annotations of the given object's class and its superclasses.
     *
     * @param screenAnnotation screen name used instead of the annotation when not empty
     */
    static AnalyticsScreen collectScreen(Object owningClass, String screenAnnotation) {
        // Scans from the object's runtime class, so a subclass instance starts with its own
        // annotations.
        AnnotationReader annotationReader = new AnnotationReader(screenAnnotation, owningClass.getClass());
        // Each missing annotation goes to reportSquelched rather than being thrown, so a gap never
        // aborts the call.
        if (annotationReader.getTeamAnnotation() == null) {
            reportSquelched(new TeamAnnotationNotFoundException());
        }
        if (annotationReader.getFeatureAnnotation() == null) {
            reportSquelched(new FeatureAnnotationNotFoundException());
        }
        if (annotationReader.getScreenAnnotation() == null) {
            reportSquelched(new ScreenAnnotationNotFoundException());
        }
        // Absent annotations become empty strings here. For example, a class carrying only
        // AnalyticsTag with name "x" gives team "x", feature "" and screen "".
        AnalyticsScreen analyticsScreen = new AnalyticsScreen(annotationReader.getTeamName(), annotationReader.getFeatureName(), annotationReader.getScreenName());
        analyticsScreen.toString();
        return analyticsScreen;
    }

    private static void reportSquelched(RuntimeException e) {
        String message = e.getClass().getSimpleName() + " squelched!";
    }

    private static class AnnotationReader {
        private AnalyticsTag teamAnnotation;
        private FlowName screenAnnotation;
        private ScreenName featureAnnotation;

        /**
         * A non-empty flowName is wrapped as a synthetic FlowName before the scan, so the scan
         * cannot overwrite it. A null or empty flowName leaves that slot to the class hierarchy.
         */
        AnnotationReader(String flowName, Class<?> clazz) {
            this.screenAnnotation = !TextUtils.isEmpty(flowName) ? createAnnotation(flowName) : null;
            readAnnotations(clazz);
        }

        /**
         * Anonymous implementation of the FlowName annotation interface, letting a runtime string
         * fill the same slot as a real annotation.
         */
        private static FlowName createAnnotation(final String name) {
            return new FlowName() {
                @Override
                public String name() {
                    return name;
                }

                @Override
                public Class<? extends Annotation> annotationType() {
                    return FlowName.class;
                }
            };
        }

        private void readAnnotations(Class<?> from) {
            Class<?> nextClass = from;
            // Walks upward from the given class. It stops once all three annotations are found, at
            // a null superclass, or at the first class whose lowercased package name starts with
            // "android", which also covers androidx. Example: for MyFragment extending
            // BaseFragment extending a framework Fragment, only MyFragment and BaseFragment are
            // checked.
            while (!isComplete() && isScannable(nextClass)) {
                // Each slot is filled only while it is empty, so the annotation on the most
                // derived class wins.
                if (teamAnnotation == null) {
                    this.teamAnnotation = nextClass.getAnnotation(AnalyticsTag.class);
                }
                if (featureAnnotation == null) {
                    this.featureAnnotation = nextClass.getAnnotation(ScreenName.class);
                }
                if (screenAnnotation == null) {
                    this.screenAnnotation = nextClass.getAnnotation(FlowName.class);
                }
                nextClass = nextClass.getSuperclass();
            }
        }

        private boolean isScannable(Class nextClass) {
            return nextClass != null && !nextClass.getPackage().getName().toLowerCase().startsWith("android");
        }

        private boolean isComplete() {
            // When all three annotations are found, the scan ends early.
            return teamAnnotation != null && featureAnnotation != null && screenAnnotation != null;
        }

        ScreenName getFeatureAnnotation() {
            return featureAnnotation;
        }

        public String getFeatureName() {
            // An absent annotation yields "" instead of null. getScreenName and getTeamName follow
            // the same rule.
            return featureAnnotation == null ? "" : featureAnnotation.name();
        }

        FlowName getScreenAnnotation() {
            return screenAnnotation;
        }

        public String getScreenName() {
            return screenAnnotation == null ? "" : screenAnnotation.name();
        }

        AnalyticsTag getTeamAnnotation() {
            return teamAnnotation;
        }

        public String getTeamName() {
            return teamAnnotation == null ? "" : teamAnnotation.name();
        }
    }
}
