/*
 * Describes a site that can be searched for, with an id, short and full names, an optional image
 * and an MFA flag. Both constructors fill these fields. discoveryUserControlId has no setter and
 * stays null in both constructors. equals and hashCode compare the id, names, image and MFA flag
 * but ignore discoveryUserControlId.
 */
package com.evletix.wealth.my360.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchableSite {
    private String ID;
    private String name;
    private String fullName;
    private String image;
    private String discoveryUserControlId;
    private boolean isMfa;

    public SearchableSite(@NonNull String ID, @NonNull String name, @NonNull String fullName, boolean isMfa) {
        this.ID = ID;
        this.name = name;
        this.fullName = fullName;
        this.image = null;
        this.isMfa = isMfa;
        this.discoveryUserControlId = null;
    }

    /**
     * Leaves discoveryUserControlId unassigned, so it keeps the Java default of null, the same
     * result as the first constructor's explicit assignment.
     */
    public SearchableSite(@NonNull String ID, @NonNull String name, @NonNull String fullName, boolean isMfa, @Nullable String image) {
        this.ID = ID;
        this.name = name;
        this.fullName = fullName;
        this.image = image;
        this.isMfa = isMfa;
    }

    public String getDiscoveryUserControlId() {
        return discoveryUserControlId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getID() {
        return ID;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isMfa() {
        return isMfa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchableSite that = (SearchableSite) o;

        if (isMfa != that.isMfa) return false;
        if (ID != null ? !ID.equals(that.ID) : that.ID != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null) return false;
        return image != null ? image.equals(that.image) : that.image == null;
    }

    @Override
    public int hashCode() {
        int result = ID != null ? ID.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        // After the four string hashes are folded in with the multiplier 31, the MFA flag adds 1
        // when true and 0 when false.
        result = 31 * result + (isMfa ? 1 : 0);
        return result;
    }
}
