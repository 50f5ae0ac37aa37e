/*
 * Models location outcomes as variants of one interface: a fix with latitude, longitude and time,
 * or one of two stateless markers for undetermined and permission denied. Callers tell the
 * variants apart by type. The two markers are singletons reached through their instance fields.
 * Each variant defines equals, hashCode and toString, so states compare by value.
 */
package com.evletix.mobileframework.android.location;

public interface LocationState {

    final class Available implements LocationState {
        private final double latitude;
        private final double longitude;
        private final long time;

        public Available(double latitude, double longitude, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
        }

        public final double latitude() {
            return latitude;
        }

        public final double longitude() {
            return longitude;
        }

        public final long time() {
            return time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Available)) {
                return false;
            }
            Available other = (Available) o;
            // Double.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0. This keeps
            // equals consistent with Double.hashCode.
            if (Double.compare(latitude, other.latitude) != 0) {
                return false;
            }
            if (Double.compare(longitude, other.longitude) != 0) {
                return false;
            }
            return time == other.time;
        }

        @Override
        public int hashCode() {
            // Combines the hashes of the same three fields that equals compares, using multiplier
            // 31, so equal fixes always hash alike.
            return (Double.hashCode(latitude) * 31 + Double.hashCode(longitude)) * 31 + Long.hashCode(time);
        }

        @Override
        public String toString() {
            return "Available(latitude=" + latitude + ", longitude=" + longitude + ", time=" + time + ")";
        }
    }

    final class Undetermined implements LocationState {
        /**
         * The private constructor leaves this field as the only way to get the marker from outside
         * the class.
         */
        public static final Undetermined instance = new Undetermined();

        private Undetermined() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Undetermined)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is enough because equals treats every Undetermined as equal to every
            // other.
            return -139133424;
        }

        @Override
        public String toString() {
            return "Undetermined";
        }
    }

    final class PermissionDenied implements LocationState {
        /**
         * Follows the same singleton marker pattern as Undetermined: equals treats all
         * PermissionDenied objects as equal, and the hash is a fixed constant.
         */
        public static final PermissionDenied instance = new PermissionDenied();

        private PermissionDenied() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PermissionDenied)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -505360496;
        }

        @Override
        public String toString() {
            return "PermissionDenied";
        }
    }

}
