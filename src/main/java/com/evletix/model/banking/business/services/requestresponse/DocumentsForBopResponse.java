/*
 * Holds the list of DocumentData entries returned for a BOP lookup, parcelled after the
 * superclass's data. getDocuments never returns null because it creates an empty list on first
 * use, and both Parcel paths go through it.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.DocumentData;

import java.util.ArrayList;

/**
 * Get Documents for BOP response
 */
@SuppressWarnings("PMD")
public class DocumentsForBopResponse extends BBResponse implements Parcelable {
    @SerializedName("documents")
    protected ArrayList<DocumentData> documents;


    public DocumentsForBopResponse() {
    }

    /**
     * Get the value of documents
     */
    public ArrayList<DocumentData> getDocuments() {
        // A null field is replaced by a new empty list here, so after this call equals sees an
        // empty list instead of null.
        if (this.documents == null)
            this.documents = new ArrayList<>();

        return this.documents;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DocumentsForBopResponse other = (DocumentsForBopResponse) obj;
        if (documents == null) {
            if (other.documents != null)
                return false;
        } else if (!documents.equals(other.documents))
            return false;
        // Reached only when the document lists match element by element in order.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((documents == null) ? 0 : documents.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentsForBopResponse [documents= " +
        documents +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Going through the getter writes a null list as an empty one, so the rebuilt object
        // always holds a list.
        out.writeTypedList(this.getDocuments());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentsForBopResponse> CREATOR = new Creator<DocumentsForBopResponse>() {
        public DocumentsForBopResponse createFromParcel(Parcel in) {
            return ((new DocumentsForBopResponse(in)));
        }

        public DocumentsForBopResponse[] newArray(int size) {
            return (new DocumentsForBopResponse[size]);
        }
    };

    protected DocumentsForBopResponse(Parcel in) {
        super(in);
        // The getter supplies a fresh empty list for readTypedList to fill, and
        // DocumentData.CREATOR builds each entry.
        in.readTypedList(this.getDocuments(), DocumentData.CREATOR);
    }
}
