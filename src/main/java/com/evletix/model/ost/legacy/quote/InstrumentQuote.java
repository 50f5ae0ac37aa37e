/*
 * Gathers the data for one instrument quote: eight typed lists, two nested statistics objects,
 * identifying strings, an Integer status id and two BigDecimal movement values. Gson fills it from
 * the annotated keys, and it moves between Android components as a Parcelable. Each list field has
 * a getter that replaces null with a new empty list, and both writeToParcel and the Parcel
 * constructor use those getters. equals, hashCode, toString, writeToParcel and the constructor all
 * walk the fields in the same order, so a new field must be added in the same position in all
 * five.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trade.ContractLine;
import com.evletix.model.ost.legacy.trigger.AlertTrigger;
import com.evletix.model.ost.legacy.trigger.OrderTrigger;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InstrumentQuote implements Parcelable {
    public static final Parcelable.Creator<InstrumentQuote> CREATOR = new Parcelable.Creator<InstrumentQuote>() {
        @Override
        public InstrumentQuote createFromParcel(Parcel source) {
            return new InstrumentQuote(source);
        }

        @Override
        public InstrumentQuote[] newArray(int size) {
            return new InstrumentQuote[size];
        }
    };
    /**
     * The Java field is plural but the serialized key is alertTrigger, singular; Gson goes by the
     * annotation, so incoming data lands here only while the key stays as written.
     */
    @SerializedName("alertTrigger")
    protected ArrayList<AlertTrigger> alertTriggers;
    @SerializedName("bidsAndOffers")
    protected ArrayList<BidsAndOffers> bidsAndOffers;
    @SerializedName("contractLines")
    protected ArrayList<ContractLine> contractLines;
    @SerializedName("graphData")
    protected ArrayList<GraphData> graphData;
    @SerializedName("historicalStatistics")
    protected HistoricalStatistics historicalStatistics;
    @SerializedName("instrumentCode")
    protected String instrumentCode;
    @SerializedName("instrumentName")
    protected String instrumentName;
    @SerializedName("instrumentStatusId")
    protected Integer instrumentStatusId;
    @SerializedName("marketStatistics")
    protected MarketStatistics marketStatistics;
    @SerializedName("marketTypeId")
    protected String marketTypeId;
    @SerializedName("movement")
    protected BigDecimal movement;
    @SerializedName("movementPercentage")
    protected BigDecimal movementPercentage;
    @SerializedName("news")
    protected ArrayList<News> news;
    @SerializedName("orderTriggers")
    protected ArrayList<OrderTrigger> orderTriggers;
    @SerializedName("publicTrades")
    protected ArrayList<PublicTrades> publicTrades;
    @SerializedName("recommendation")
    protected String recommendation;
    @SerializedName("watchLists")
    protected ArrayList<WatchLists> watchLists;

    public InstrumentQuote() {
    }

    /**
     * Creates and stores an empty list when the field is null, so callers always get a list they
     * can add to, and later calls return that same instance. The return type is the raw ArrayList,
     * so element types are not checked at compile time. The Parcel constructor uses this getter to
     * get a live list for readTypedList to fill.
     */
    public ArrayList getAlertTriggers() {
        if (this.alertTriggers == null) {
            this.alertTriggers = new ArrayList();
        }
        return this.alertTriggers;
    }

    public ArrayList getBidsAndOffers() {
        if (this.bidsAndOffers == null) {
            this.bidsAndOffers = new ArrayList();
        }
        return this.bidsAndOffers;
    }

    public ArrayList getContractLines() {
        if (this.contractLines == null) {
            this.contractLines = new ArrayList();
        }
        return this.contractLines;
    }

    public ArrayList getGraphData() {
        if (this.graphData == null) {
            this.graphData = new ArrayList();
        }
        return this.graphData;
    }

    public ArrayList getNews() {
        if (this.news == null) {
            this.news = new ArrayList();
        }
        return this.news;
    }

    /**
     * Checks all seventeen fields in turn and returns false at the first mismatch. Lists use
     * ArrayList.equals, so the same elements in another order, or a null list against an empty
     * one, count as different. The two BigDecimal fields use compareTo, so 0.5 and 0.50 match, and
     * the remaining fields use their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        InstrumentQuote instrumentQuote = (InstrumentQuote) obj;
        if (this.alertTriggers == null) {
            if (instrumentQuote.alertTriggers != null) {
                return false;
            }
        } else if (!this.alertTriggers.equals(instrumentQuote.alertTriggers)) {
            return false;
        }
        if (this.bidsAndOffers == null) {
            if (instrumentQuote.bidsAndOffers != null) {
                return false;
            }
        } else if (!this.bidsAndOffers.equals(instrumentQuote.bidsAndOffers)) {
            return false;
        }
        if (this.contractLines == null) {
            if (instrumentQuote.contractLines != null) {
                return false;
            }
        } else if (!this.contractLines.equals(instrumentQuote.contractLines)) {
            return false;
        }
        if (this.graphData == null) {
            if (instrumentQuote.graphData != null) {
                return false;
            }
        } else if (!this.graphData.equals(instrumentQuote.graphData)) {
            return false;
        }
        // Nested statistics objects delegate to their own equals; for HistoricalStatistics that
        // compares prices by value.
        if (this.historicalStatistics == null) {
            if (instrumentQuote.historicalStatistics != null) {
                return false;
            }
        } else if (!this.historicalStatistics.equals(instrumentQuote.historicalStatistics)) {
            return false;
        }
        if (this.instrumentCode == null) {
            if (instrumentQuote.instrumentCode != null) {
                return false;
            }
        } else if (!this.instrumentCode.equals(instrumentQuote.instrumentCode)) {
            return false;
        }
        if (this.instrumentName == null) {
            if (instrumentQuote.instrumentName != null) {
                return false;
            }
        } else if (!this.instrumentName.equals(instrumentQuote.instrumentName)) {
            return false;
        }
        if (this.instrumentStatusId == null) {
            if (instrumentQuote.instrumentStatusId != null) {
                return false;
            }
        } else if (!this.instrumentStatusId.equals(instrumentQuote.instrumentStatusId)) {
            return false;
        }
        if (this.marketStatistics == null) {
            if (instrumentQuote.marketStatistics != null) {
                return false;
            }
        } else if (!this.marketStatistics.equals(instrumentQuote.marketStatistics)) {
            return false;
        }
        if (this.marketTypeId == null) {
            if (instrumentQuote.marketTypeId != null) {
                return false;
            }
        } else if (!this.marketTypeId.equals(instrumentQuote.marketTypeId)) {
            return false;
        }
        // The BigDecimal checks test the other side for null before calling compareTo, because
        // compareTo throws on a null argument.
        if (this.movement == null) {
            if (instrumentQuote.movement != null) {
                return false;
            }
        } else if (instrumentQuote.movement == null || this.movement.compareTo(instrumentQuote.movement) != 0) {
            return false;
        }
        if (this.movementPercentage == null) {
            if (instrumentQuote.movementPercentage != null) {
                return false;
            }
        } else if (instrumentQuote.movementPercentage == null || this.movementPercentage.compareTo(instrumentQuote.movementPercentage) != 0) {
            return false;
        }
        if (this.news == null) {
            if (instrumentQuote.news != null) {
                return false;
            }
        } else if (!this.news.equals(instrumentQuote.news)) {
            return false;
        }
        if (this.orderTriggers == null) {
            if (instrumentQuote.orderTriggers != null) {
                return false;
            }
        } else if (!this.orderTriggers.equals(instrumentQuote.orderTriggers)) {
            return false;
        }
        if (this.publicTrades == null) {
            if (instrumentQuote.publicTrades != null) {
                return false;
            }
        } else if (!this.publicTrades.equals(instrumentQuote.publicTrades)) {
            return false;
        }
        if (this.recommendation == null) {
            if (instrumentQuote.recommendation != null) {
                return false;
            }
        } else if (!this.recommendation.equals(instrumentQuote.recommendation)) {
            return false;
        }
        if (this.watchLists == null) {
            if (instrumentQuote.watchLists != null) {
                return false;
            }
        } else if (!this.watchLists.equals(instrumentQuote.watchLists)) {
            return false;
        }
        return true;
    }

    public ArrayList getOrderTriggers() {
        if (this.orderTriggers == null) {
            this.orderTriggers = new ArrayList();
        }
        return this.orderTriggers;
    }

    public ArrayList getPublicTrades() {
        if (this.publicTrades == null) {
            this.publicTrades = new ArrayList();
        }
        return this.publicTrades;
    }

    public ArrayList getWatchLists() {
        if (this.watchLists == null) {
            this.watchLists = new ArrayList();
        }
        return this.watchLists;
    }

    /**
     * Folds the seventeen field hashes in equals order with the multiply-by-31 chain, using 0 for
     * any null field and adding the last one, watchLists, outside the long expression. The
     * BigDecimals are hashed after stripTrailingZeros, with zero sent to 0, so 0.5 and 0.50, which
     * equals accepts, produce the same hash. A null list hashes as 0 while an empty ArrayList
     * hashes as 1, which matches equals keeping the two apart.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((((((((((((((((((((((((((((((((this.alertTriggers == null ? 0 : this.alertTriggers.hashCode()) + 31) * 31) + (this.bidsAndOffers == null ? 0 : this.bidsAndOffers.hashCode())) * 31) + (this.contractLines == null ? 0 : this.contractLines.hashCode())) * 31) + (this.graphData == null ? 0 : this.graphData.hashCode())) * 31) + (this.historicalStatistics == null ? 0 : this.historicalStatistics.hashCode())) * 31) + (this.instrumentCode == null ? 0 : this.instrumentCode.hashCode())) * 31) + (this.instrumentName == null ? 0 : this.instrumentName.hashCode())) * 31) + (this.instrumentStatusId == null ? 0 : this.instrumentStatusId.hashCode())) * 31) + (this.marketStatistics == null ? 0 : this.marketStatistics.hashCode())) * 31) + (this.marketTypeId == null ? 0 : this.marketTypeId.hashCode())) * 31) + (this.movement == null || this.movement.signum() == 0 ? 0 : this.movement.stripTrailingZeros().hashCode())) * 31) + (this.movementPercentage == null || this.movementPercentage.signum() == 0 ? 0 : this.movementPercentage.stripTrailingZeros().hashCode())) * 31) + (this.news == null ? 0 : this.news.hashCode())) * 31) + (this.orderTriggers == null ? 0 : this.orderTriggers.hashCode())) * 31) + (this.publicTrades == null ? 0 : this.publicTrades.hashCode())) * 31) + (this.recommendation == null ? 0 : this.recommendation.hashCode())) * 31;
        if (this.watchLists != null) {
            i = this.watchLists.hashCode();
        }
        return hashCode + i;
    }

    /**
     * The alert triggers are labelled alertTrigger, matching the serialized key rather than the
     * field name.
     */
    public String toString() {
        return "InstrumentQuote [alertTrigger= " + this.alertTriggers + ", bidsAndOffers= " + this.bidsAndOffers + ", contractLines= " + this.contractLines + ", graphData= " + this.graphData + ", historicalStatistics= " + this.historicalStatistics + ", instrumentCode= " + this.instrumentCode + ", instrumentName= " + this.instrumentName + ", instrumentStatusId= " + this.instrumentStatusId + ", marketStatistics= " + this.marketStatistics + ", marketTypeId= " + this.marketTypeId + ", movement= " + this.movement + ", movementPercentage= " + this.movementPercentage + ", news= " + this.news + ", orderTriggers= " + this.orderTriggers + ", publicTrades= " + this.publicTrades + ", recommendation= " + this.recommendation + ", watchLists= " + this.watchLists + "]";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Lists are fetched through their getters, so writing first replaces any null list on this
     * object with an empty one. writeTypedList records the size and then each element.
     * writeParcelable and writeString can carry null for the statistics objects and strings, so
     * only the Integer and the two BigDecimals need their own presence byte.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getAlertTriggers());
        dest.writeTypedList(getBidsAndOffers());
        dest.writeTypedList(getContractLines());
        dest.writeTypedList(getGraphData());
        dest.writeParcelable(this.historicalStatistics, flags);
        dest.writeString(this.instrumentCode);
        dest.writeString(this.instrumentName);
        // Presence byte 0 for null, otherwise 1 followed by the int, because writeInt has no way
        // to write null.
        if (this.instrumentStatusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.instrumentStatusId.intValue());
        }
        dest.writeParcelable(this.marketStatistics, flags);
        dest.writeString(this.marketTypeId);
        // A BigDecimal is written as a presence byte plus its toString text, so the scale
        // survives: 0.50 is written as "0.50".
        if (this.movement == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.movement.toString());
        }
        if (this.movementPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.movementPercentage.toString());
        }
        dest.writeTypedList(getNews());
        dest.writeTypedList(getOrderTriggers());
        dest.writeTypedList(getPublicTrades());
        dest.writeString(this.recommendation);
        dest.writeTypedList(getWatchLists());
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a shift anywhere makes every
     * later read consume the wrong bytes. Each list comes from its getter, which creates an empty
     * list on this new object. readTypedList then fills it with elements built by the given
     * CREATOR, so each CREATOR must match the element type written for that list.
     */
    protected InstrumentQuote(Parcel in) {
        Integer valueOf;
        BigDecimal bigDecimal = null;
        in.readTypedList(getAlertTriggers(), AlertTrigger.CREATOR);
        in.readTypedList(getBidsAndOffers(), BidsAndOffers.CREATOR);
        in.readTypedList(getContractLines(), ContractLine.CREATOR);
        in.readTypedList(getGraphData(), GraphData.CREATOR);
        // Rebuilds the nested Parcelable using the statistics class's class loader; a null written
        // by writeParcelable comes back as null.
        this.historicalStatistics = (HistoricalStatistics) in.readParcelable(HistoricalStatistics.class.getClassLoader());
        this.instrumentCode = in.readString();
        this.instrumentName = in.readString();
        // Mirrors the presence byte for instrumentStatusId: 0 gives null, and any other value
        // reads the int that follows.
        if (in.readByte() == (byte) 0) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(in.readInt());
        }
        this.instrumentStatusId = valueOf;
        this.marketStatistics = (MarketStatistics) in.readParcelable(MarketStatistics.class.getClassLoader());
        this.marketTypeId = in.readString();
        this.movement = in.readByte() == (byte) 0 ? null : new BigDecimal(in.readString());
        // movementPercentage stays at the null held in bigDecimal unless the presence byte is
        // nonzero.
        if (in.readByte() != (byte) 0) {
            bigDecimal = new BigDecimal(in.readString());
        }
        this.movementPercentage = bigDecimal;
        in.readTypedList(getNews(), News.CREATOR);
        in.readTypedList(getOrderTriggers(), OrderTrigger.CREATOR);
        in.readTypedList(getPublicTrades(), PublicTrades.CREATOR);
        this.recommendation = in.readString();
        in.readTypedList(getWatchLists(), WatchLists.CREATOR);
    }

}
