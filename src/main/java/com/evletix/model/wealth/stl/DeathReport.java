/*
 * Death report model whose six fields Gson fills by their serialized names and which callers read
 * only through getters. writeToParcel writes none of the fields and the Parcel constructor reads
 * none, so a copy rebuilt by CREATOR has deathReportId 0 and null in every other field.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Death report as sent by the service.
 */
public class DeathReport implements Parcelable {
    @SerializedName("dateUpdated")
    protected Date dateUpdated;
    /**
     * This is a primitive long, so a missing or null deathReportId in the JSON leaves it 0 rather
     * than null.
     */
    @SerializedName("deathReportId")
    protected long deathReportId;
    @SerializedName("deceasedName")
    protected String deceasedName;
    @SerializedName("deceasedSurname")
    protected String deceasedSurname;
    @SerializedName("prospectId")
    protected String prospectId;
    @SerializedName("reporterId")
    protected String reporterId;

    public Date getDateUpdated() { return dateUpdated; }
    public long getDeathReportId() { return deathReportId; }
    public String getDeceasedName() { return deceasedName; }
    public String getDeceasedSurname() { return deceasedSurname; }
    public String getProspectId() { return prospectId; }
    public String getReporterId() { return reporterId; }

    public DeathReport() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeathReport> CREATOR = new Parcelable.Creator<DeathReport>() {
        @Override
        public DeathReport createFromParcel(Parcel source) {
            return new DeathReport(source);
        }

        @Override
        public DeathReport[] newArray(int size) {
            return new DeathReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing from the Parcel, so every field keeps its default value.
     */
    protected DeathReport(Parcel in) {

    }
}
