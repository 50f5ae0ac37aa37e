/*
 * Holds one account product that Gson decodes from the JSON keys named in the annotations, and
 * lets Android pass it between components as a Parcelable. Gson fills the protected fields through
 * the no-argument constructor. Each of the six list fields is created on demand by its getter, and
 * both writeToParcel and the Parcel constructor go through those getters, so neither one works on
 * a null list. The two must read and write fields in the same order, because Parcel data carries
 * no field names. equals and hashCode cover every field, and they compare interest by numeric
 * value rather than by scale.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Fields are protected and have no setters in this class. They get their values from Gson, from a
 * Parcel, or from subclasses and same-package code.
 */
public class AccountProduct implements Parcelable {

    @SerializedName("accessToMoney")
    protected String accessToMoney;
    @SerializedName("accountSummaryInfo")
    protected String accountSummaryInfo;
    @SerializedName("additionalDeposits")
    protected String additionalDeposits;
    @SerializedName("costs")
    protected ArrayList<String> costs;
    @SerializedName("description")
    protected String description;
    /**
     * Kept as an Integer so that a missing JSON value stays null. writeToParcel sends a marker
     * byte ahead of it so the null case survives the round trip.
     */
    @SerializedName("displayOrder")
    protected Integer displayOrder;
    @SerializedName("featuresAndBenefits")
    protected ArrayList<String> featuresAndBenefits;
    @SerializedName("fees")
    protected String fees;
    /**
     * A primitive, so a key missing from the JSON leaves it false. It is parcelled as a single
     * byte.
     */
    @SerializedName("frontEndComplianceRequired")
    protected boolean frontEndComplianceRequired;
    @SerializedName("highlights")
    protected ArrayList<Highlight> highlights;
    @SerializedName("howToQualify")
    protected ArrayList<String> howToQualify;
    /**
     * The JSON key is "id", but the field is named productId. toString prints it under the "id"
     * label.
     */
    @SerializedName("id")
    protected String productId;
    /**
     * Held as a BigDecimal so the exact decimal text is kept. equals and hashCode treat values
     * such as 2.5 and 2.50 as the same.
     */
    @SerializedName("interest")
    protected BigDecimal interest;
    @SerializedName("interestPayoutHeading")
    protected String interestPayoutHeading;
    @SerializedName("interestTermHeading")
    protected String interestTermHeading;
    @SerializedName("investmentAndInterestPayoutHeading")
    protected String investmentAndInterestPayoutHeading;
    @SerializedName("investmentPayoutHeading")
    protected String investmentPayoutHeading;
    @SerializedName("investmentTermHeading")
    protected String investmentTermHeading;
    @SerializedName("investmentTermRelations")
    protected ArrayList<InvestmentTermRelation> investmentTermRelations;
    @SerializedName("isOnlineShareProduct")
    protected boolean isOnlineShareProduct;
    @SerializedName("isTaxFreeAccount")
    protected boolean isTaxFreeAccount;
    /**
     * A Parcelable value from the gateway models. It is parcelled with writeParcelable, which
     * records its class so readParcelable can rebuild it.
     */
    @SerializedName("maximumInitialDeposit")
    protected AmountCurrency maximumInitialDeposit;
    @SerializedName("maximumInitialDepositExceededMessage")
    protected String maximumInitialDepositExceededMessage;
    @SerializedName("minimumInitialDeposit")
    protected AmountCurrency minimumInitialDeposit;
    @SerializedName("name")
    protected String name;
    @SerializedName("productOriginationFlow")
    protected String productOriginationFlow;
    @SerializedName("productTermsAndConditionsLink")
    protected String productTermsAndConditionsLink;
    @SerializedName("productType")
    protected String productType;
    @SerializedName("whatThisMeans")
    protected ArrayList<String> whatThisMeans;


    /**
     * Used by Gson to create the instance before it assigns fields. Every field starts as null or
     * false until then.
     */
    public AccountProduct() {

        super();

    }

    /**
     * Gets the costs.
     *
     * @return The costs item.
     */
    public ArrayList getCosts() {

        // Replaces a null list with an empty one and stores it, so later calls return that same
        // instance and changes the caller makes stay in this object. Calling it changes equality.
        // An object whose costs was null stops equaling another whose costs is still null, and its
        // hashCode term for costs goes from 0 to 1, the hash of an empty ArrayList.
        if (costs == null) {
            costs = new ArrayList<>();
        }

        return costs;

    }

    /**
     * Gets the features and benefits.
     *
     * @return The features and benefits item.
     */
    public ArrayList getFeaturesAndBenefits() {

        // Same lazy creation as getCosts. The stored list is returned, so callers can add to it.
        if (featuresAndBenefits == null) {
            featuresAndBenefits = new ArrayList<>();
        }

        return featuresAndBenefits;

    }

    /**
     * Gets the highlights.
     *
     * @return The highlights item.
     */
    public ArrayList getHighlights() {

        // Lazy creation keeps the writeTypedList and readTypedList calls off a null list. The
        // constructor depends on this.
        if (highlights == null) {
            highlights = new ArrayList<>();
        }

        return highlights;

    }

    /**
     * Gets the how to qualify.
     *
     * @return The how to qualify item.
     */
    public ArrayList getHowToQualify() {

        if (howToQualify == null) {
            howToQualify = new ArrayList<>();
        }

        return howToQualify;

    }

    /**
     * Gets the investment term relations.
     *
     * @return The investment term relations item.
     */
    public ArrayList getInvestmentTermRelations() {

        // Called by the Parcel constructor before any element is read, so readTypedList always has
        // a list to fill.
        if (investmentTermRelations == null) {
            investmentTermRelations = new ArrayList<>();
        }

        return investmentTermRelations;

    }

    /**
     * Returns true only if obj is exactly this class and every field matches. A null field matches
     * only a null field. Lists compare element by element through ArrayList.equals, which in turn
     * relies on the element classes' own equals.
     */
    @Override
    public boolean equals(Object obj) {

        // Starts as true and is cleared by the first field that differs. Each later block runs
        // only while it is still true, so checks stop after the first mismatch.
        boolean retVal = true;

        if (this == obj) {

            return true;

        }

        if (obj == null) {

            retVal = false;

        } else {

            // Compares exact runtime classes, so an instance of a subclass never equals a plain
            // AccountProduct, even when every field matches.
            if (getClass() != obj.getClass()) {

                retVal = false;

            } else {

                AccountProduct other = (AccountProduct) obj;
                if (accessToMoney == null) {

                    if (other.accessToMoney != null) {

                        retVal = false;

                    }

                } else {

                    if (!accessToMoney.equals(other.accessToMoney)) {

                        retVal = false;

                    }

                }

                if (retVal) {

                    if (accountSummaryInfo == null) {

                        if (other.accountSummaryInfo != null) {

                            retVal = false;

                        }

                    } else {

                        if (!accountSummaryInfo.equals(other.accountSummaryInfo)) {

                            retVal = false;

                        }

                    }

                }

                if (retVal) {
                    if (additionalDeposits == null) {
                        if (other.additionalDeposits != null) {
                            retVal = false;
                        }
                    } else {
                        if (!additionalDeposits.equals(other.additionalDeposits)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (costs == null) {
                        if (other.costs != null) {
                            retVal = false;
                        }
                    } else {
                        if (!costs.equals(other.costs)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (description == null) {
                        if (other.description != null) {
                            retVal = false;
                        }
                    } else {
                        if (!description.equals(other.description)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (displayOrder == null) {
                        if (other.displayOrder != null) {
                            retVal = false;
                        }
                    } else {
                        if (!displayOrder.equals(other.displayOrder)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (featuresAndBenefits == null) {
                        if (other.featuresAndBenefits != null) {
                            retVal = false;
                        }
                    } else {
                        if (!featuresAndBenefits.equals(other.featuresAndBenefits)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (fees == null) {
                        if (other.fees != null) {
                            retVal = false;
                        }
                    } else {
                        if (!fees.equals(other.fees)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    // Primitive booleans are compared with != directly, since there is no null
                    // case.
                    if (frontEndComplianceRequired != other.frontEndComplianceRequired) {
                        retVal = false;
                    }
                }

                if (retVal) {
                    if (highlights == null) {
                        if (other.highlights != null) {
                            retVal = false;
                        }
                    } else {
                        if (!highlights.equals(other.highlights)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (howToQualify == null) {
                        if (other.howToQualify != null) {
                            retVal = false;
                        }
                    } else {
                        if (!howToQualify.equals(other.howToQualify)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (productId == null) {
                        if (other.productId != null) {
                            retVal = false;
                        }
                    } else {
                        if (!productId.equals(other.productId)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (interest == null) {
                        if (other.interest != null) {
                            retVal = false;
                        }
                    } else {
                        // The extra null check is needed because compareTo would throw on a null
                        // argument.
                        if (other.interest == null) {
                            retVal = false;
                        } else {
                            // compareTo ignores scale, so 1.5 and 1.50 match here.
                            // BigDecimal.equals would reject them. hashCode is written to agree
                            // with this.
                            if (interest.compareTo(other.interest) != 0) {
                                retVal = false;
                            }
                        }
                    }
                }

                if (retVal) {
                    if (interestPayoutHeading == null) {
                        if (other.interestPayoutHeading != null) {
                            retVal = false;
                        }
                    } else {
                        if (!interestPayoutHeading.equals(other.interestPayoutHeading)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (interestTermHeading == null) {
                        if (other.interestTermHeading != null) {
                            retVal = false;
                        }
                    } else {
                        if (!interestTermHeading.equals(other.interestTermHeading)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (investmentAndInterestPayoutHeading == null) {
                        if (other.investmentAndInterestPayoutHeading != null) {
                            retVal = false;
                        }
                    } else {
                        if (!investmentAndInterestPayoutHeading.equals(other.investmentAndInterestPayoutHeading)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (investmentPayoutHeading == null) {
                        if (other.investmentPayoutHeading != null) {
                            retVal = false;
                        }
                    } else {
                        if (!investmentPayoutHeading.equals(other.investmentPayoutHeading)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (investmentTermHeading == null) {
                        if (other.investmentTermHeading != null) {
                            retVal = false;
                        }
                    } else {
                        if (!investmentTermHeading.equals(other.investmentTermHeading)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (investmentTermRelations == null) {
                        if (other.investmentTermRelations != null) {
                            retVal = false;
                        }
                    } else {
                        if (!investmentTermRelations.equals(other.investmentTermRelations)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (isOnlineShareProduct != other.isOnlineShareProduct) {
                        retVal = false;
                    }
                }

                if (retVal) {
                    if (isTaxFreeAccount != other.isTaxFreeAccount) {
                        retVal = false;
                    }
                }

                if (retVal) {
                    if (maximumInitialDeposit == null) {
                        if (other.maximumInitialDeposit != null) {
                            retVal = false;
                        }
                    } else {
                        if (!maximumInitialDeposit.equals(other.maximumInitialDeposit)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (maximumInitialDepositExceededMessage == null) {
                        if (other.maximumInitialDepositExceededMessage != null) {
                            retVal = false;
                        }
                    } else {
                        if (!maximumInitialDepositExceededMessage.equals(other.maximumInitialDepositExceededMessage)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (minimumInitialDeposit == null) {
                        if (other.minimumInitialDeposit != null) {
                            retVal = false;
                        }
                    } else {
                        if (!minimumInitialDeposit.equals(other.minimumInitialDeposit)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (name == null) {
                        if (other.name != null) {
                            retVal = false;
                        }
                    } else {
                        if (!name.equals(other.name)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (productOriginationFlow == null) {
                        if (other.productOriginationFlow != null) {
                            retVal = false;
                        }
                    } else {
                        if (!productOriginationFlow.equals(other.productOriginationFlow)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (productTermsAndConditionsLink == null) {
                        if (other.productTermsAndConditionsLink != null) {
                            retVal = false;
                        }
                    } else {
                        if (!productTermsAndConditionsLink.equals(other.productTermsAndConditionsLink)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (productType == null) {
                        if (other.productType != null) {
                            retVal = false;
                        }
                    } else {
                        if (!productType.equals(other.productType)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (whatThisMeans == null) {
                        if (other.whatThisMeans != null) {
                            retVal = false;
                        }
                    } else {
                        if (!whatThisMeans.equals(other.whatThisMeans)) {
                            retVal = false;
                        }
                    }
                }

            }

        }

        return retVal;

    }

    /**
     * Gets the what this means.
     *
     * @return The what this means item.
     */
    public ArrayList getWhatThisMeans() {

        if (whatThisMeans == null) {
            whatThisMeans = new ArrayList<>();
        }

        return whatThisMeans;

    }

    /**
     * Uses the usual 31-multiplier fold over the same fields, in the same order, that equals
     * checks. A null field adds 0, so objects that are equal always produce the same hash.
     */
    @Override
    public int hashCode() {

        int prime = 31;
        int retVal = 1;
        retVal = prime * retVal + ((accessToMoney == null) ? 0 : accessToMoney.hashCode());
        retVal = prime * retVal + ((accountSummaryInfo == null) ? 0 : accountSummaryInfo.hashCode());
        retVal = prime * retVal + ((additionalDeposits == null) ? 0 : additionalDeposits.hashCode());
        retVal = prime * retVal + ((costs == null) ? 0 : costs.hashCode());
        retVal = prime * retVal + ((description == null) ? 0 : description.hashCode());
        retVal = prime * retVal + ((displayOrder == null) ? 0 : displayOrder.hashCode());
        retVal = prime * retVal + ((featuresAndBenefits == null) ? 0 : featuresAndBenefits.hashCode());
        retVal = prime * retVal + ((fees == null) ? 0 : fees.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        retVal = prime * retVal + (frontEndComplianceRequired ? 1231 : 1237);
        retVal = prime * retVal + ((highlights == null) ? 0 : highlights.hashCode());
        retVal = prime * retVal + ((howToQualify == null) ? 0 : howToQualify.hashCode());
        retVal = prime * retVal + ((productId == null) ? 0 : productId.hashCode());
        // Strips trailing zeros so that values equal under compareTo hash the same. For example,
        // 1.50 and 1.5 both become 1.5 before hashCode is taken. Any zero, whatever its scale, is
        // mapped straight to 0, the same term a null interest gives.
        retVal = prime * retVal + ((interest == null || interest.signum() == 0) ? 0 : interest.stripTrailingZeros().hashCode());
        retVal = prime * retVal + ((interestPayoutHeading == null) ? 0 : interestPayoutHeading.hashCode());
        retVal = prime * retVal + ((interestTermHeading == null) ? 0 : interestTermHeading.hashCode());
        retVal = prime * retVal + ((investmentAndInterestPayoutHeading == null) ? 0 : investmentAndInterestPayoutHeading.hashCode());
        retVal = prime * retVal + ((investmentPayoutHeading == null) ? 0 : investmentPayoutHeading.hashCode());
        retVal = prime * retVal + ((investmentTermHeading == null) ? 0 : investmentTermHeading.hashCode());
        retVal = prime * retVal + ((investmentTermRelations == null) ? 0 : investmentTermRelations.hashCode());
        retVal = prime * retVal + (isOnlineShareProduct ? 1231 : 1237);
        retVal = prime * retVal + (isTaxFreeAccount ? 1231 : 1237);
        retVal = prime * retVal + ((maximumInitialDeposit == null) ? 0 : maximumInitialDeposit.hashCode());
        retVal = prime * retVal + ((maximumInitialDepositExceededMessage == null) ? 0 : maximumInitialDepositExceededMessage.hashCode());
        retVal = prime * retVal + ((minimumInitialDeposit == null) ? 0 : minimumInitialDeposit.hashCode());
        retVal = prime * retVal + ((name == null) ? 0 : name.hashCode());
        retVal = prime * retVal + ((productOriginationFlow == null) ? 0 : productOriginationFlow.hashCode());
        retVal = prime * retVal + ((productTermsAndConditionsLink == null) ? 0 : productTermsAndConditionsLink.hashCode());
        retVal = prime * retVal + ((productType == null) ? 0 : productType.hashCode());
        retVal = prime * retVal + ((whatThisMeans == null) ? 0 : whatThisMeans.hashCode());

        return retVal;

    }

    /**
     * Lists are printed through their own toString. The product id appears under the "id" label.
     */
    @Override
    public String toString() {

        return "AccountProduct [accessToMoney= " + accessToMoney + ", accountSummaryInfo= "
                + accountSummaryInfo + ", additionalDeposits= " + additionalDeposits + ", costs= "
                + costs + ", description= " + description + ", displayOrder= " + displayOrder
                + ", featuresAndBenefits= " + featuresAndBenefits + ", fees= " + fees
                + ", frontEndComplianceRequired= " + frontEndComplianceRequired + ", highlights= "
                + highlights + ", howToQualify= " + howToQualify + ", id= " + productId + ", interest= "
                + interest + ", interestPayoutHeading= " + interestPayoutHeading
                + ", interestTermHeading= " + interestTermHeading
                + ", investmentAndInterestPayoutHeading= " + investmentAndInterestPayoutHeading
                + ", investmentPayoutHeading= " + investmentPayoutHeading
                + ", investmentTermHeading= " + investmentTermHeading
                + ", investmentTermRelations= " + investmentTermRelations + ", isOnlineShareProduct= "
                + isOnlineShareProduct + ", isTaxFreeAccount= " + isTaxFreeAccount
                + ", maximumInitialDeposit= " + maximumInitialDeposit
                + ", maximumInitialDepositExceededMessage= " + maximumInitialDepositExceededMessage
                + ", minimumInitialDeposit= " + minimumInitialDeposit + ", name= " + name
                + ", productOriginationFlow= " + productOriginationFlow
                + ", productTermsAndConditionsLink= " + productTermsAndConditionsLink
                + ", productType= " + productType + ", whatThisMeans= " + whatThisMeans + "]";

    }

    /**
     * Returns 0, meaning the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;

    }

    /**
     * The write order here is the read order in the protected Parcel constructor. Adding, removing
     * or moving a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(accessToMoney);
        dest.writeString(accountSummaryInfo);
        dest.writeString(additionalDeposits);
        // getCosts() runs before the array-size argument is evaluated, so costs is already
        // non-null when costs.size() is read. The cast is needed because the raw ArrayList return
        // type makes toArray give back Object[].
        dest.writeStringArray((String[]) getCosts().toArray(new String[costs.size()]));
        dest.writeString(description);

        // The marker byte is 0 for null and 1 for present. The int follows only when the marker is
        // 1, which the reader mirrors.
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder);
        }

        dest.writeStringArray((String[]) getFeaturesAndBenefits().toArray(new String[featuresAndBenefits.size()]));
        dest.writeString(fees);
        dest.writeByte((byte) (frontEndComplianceRequired ? 1 : 0));
        // Writes each element through its own writeToParcel. The matching read passes
        // Highlight.CREATOR.
        dest.writeTypedList(getHighlights());
        dest.writeStringArray((String[]) getHowToQualify().toArray(new String[howToQualify.size()]));
        dest.writeString(productId);

        // interest is written as text so that new BigDecimal(String) on the read side restores
        // both value and scale. For example, "2.50" comes back with scale 2.
        if (interest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(interest.toString());
        }

        dest.writeString(interestPayoutHeading);
        dest.writeString(interestTermHeading);
        dest.writeString(investmentAndInterestPayoutHeading);
        dest.writeString(investmentPayoutHeading);
        dest.writeString(investmentTermHeading);
        dest.writeTypedList(getInvestmentTermRelations());
        dest.writeByte((byte) (isOnlineShareProduct ? 1 : 0));
        dest.writeByte((byte) (isTaxFreeAccount ? 1 : 0));
        // flags is passed on unchanged to the nested Parcelable.
        dest.writeParcelable(maximumInitialDeposit, flags);
        dest.writeString(maximumInitialDepositExceededMessage);
        dest.writeParcelable(minimumInitialDeposit, flags);
        dest.writeString(name);
        dest.writeString(productOriginationFlow);
        dest.writeString(productTermsAndConditionsLink);
        dest.writeString(productType);
        // Like the other string lists, this is written as an array. The constructor reads it back
        // into the list that getWhatThisMeans creates.
        dest.writeStringArray((String[]) getWhatThisMeans().toArray(new String[whatThisMeans.size()]));

    }

    /**
     * Reads the fields back in the order written by writeToParcel.
     */
    protected AccountProduct(Parcel in) {

        super();

        // Reads must follow writeToParcel's order one for one.
        accessToMoney = in.readString();
        accountSummaryInfo = in.readString();
        additionalDeposits = in.readString();
        // costs is still null at this point, so getCosts() creates the empty list that
        // readStringList then fills.
        in.readStringList(getCosts());
        description = in.readString();

        // A marker of 0 means displayOrder was null when written, so no int follows.
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }

        in.readStringList(getFeaturesAndBenefits());
        fees = in.readString();
        // Any non-zero byte counts as true, which matches the 1 that writeToParcel writes.
        frontEndComplianceRequired = in.readByte() != 0;
        in.readTypedList(getHighlights(), Highlight.CREATOR);
        in.readStringList(getHowToQualify());
        productId = in.readString();

        // If the marker is 1, the next string is the text written from interest.toString().
        if (in.readByte() == 0) {
            interest = null;
        } else {
            interest = new BigDecimal(in.readString());
        }

        interestPayoutHeading = in.readString();
        interestTermHeading = in.readString();
        investmentAndInterestPayoutHeading = in.readString();
        investmentPayoutHeading = in.readString();
        investmentTermHeading = in.readString();
        in.readTypedList(getInvestmentTermRelations(), InvestmentTermRelation.CREATOR);
        isOnlineShareProduct = in.readByte() != 0;
        isTaxFreeAccount = in.readByte() != 0;
        // AmountCurrency's class loader is passed so readParcelable can resolve the class name
        // stored by writeParcelable.
        maximumInitialDeposit = in.readParcelable(AmountCurrency.class.getClassLoader());
        maximumInitialDepositExceededMessage = in.readString();
        minimumInitialDeposit = in.readParcelable(AmountCurrency.class.getClassLoader());
        name = in.readString();
        productOriginationFlow = in.readString();
        productTermsAndConditionsLink = in.readString();
        productType = in.readString();
        // This is the last read and matches the last write in writeToParcel.
        in.readStringList(getWhatThisMeans());

    }

    /**
     * Android looks for this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<AccountProduct> CREATOR = new Creator<AccountProduct>() {
        @Override
        public AccountProduct createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads fields in writeToParcel's order.
            return new AccountProduct(in);
        }

        @Override
        public AccountProduct[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code fills.
            return new AccountProduct[size];
        }
    };

}
