/*
 * Maps security-challenge models by hand, passing null inputs through as null. toFetchResponse
 * converts the fields' item list with toFieldItems, which applies toChallengeItem to each element,
 * while toFieldItem goes the other way for a single item. Field types cross as enum names and are
 * parsed back with valueOf.
 */
package com.evletix.mobileframework.android.ping.securitychallenge;

import com.evletix.platform.ping.models.SecurityChallengeFieldItem;
import com.evletix.platform.ping.models.SecurityChallengeFields;
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse;
import com.evletix.securitygateway.models.SecurityChallengeItem;

import java.util.ArrayList;
import java.util.List;

public class SecurityChallengeMapperImpl implements SecurityChallengeMapper {
    @Override
    public FetchSecurityChallengeResponse toFetchResponse(SecurityChallengeFields securityChallengeFields) {
        if (securityChallengeFields == null) {
            return null;
        }
        // A null source list yields null here and is replaced by an empty list below, so a
        // non-null fields object always produces a non-null item list.
        List fieldItems = toFieldItems(securityChallengeFields.getSecurityChallengeItems());
        List items = fieldItems != null ? fieldItems : new ArrayList();
        return new FetchSecurityChallengeResponse(items, securityChallengeFields.getType(), securityChallengeFields.getTitle(), securityChallengeFields.getDescription());
    }

    @Override
    public SecurityChallengeFieldItem toFieldItem(SecurityChallengeItem securityChallengeItem) {
        if (securityChallengeItem == null) {
            return null;
        }
        // A missing answer becomes an empty string, while a missing field type stays null.
        String answer = securityChallengeItem.getAnswer() != null ? securityChallengeItem.getAnswer() : "";
        String fieldType = securityChallengeItem.getFieldType() != null ? securityChallengeItem.getFieldType().name() : null;
        return new SecurityChallengeFieldItem(answer, fieldType, securityChallengeItem.getKey(), securityChallengeItem.getQuestion());
    }

    protected List<SecurityChallengeItem> toFieldItems(List<SecurityChallengeFieldItem> securityChallengeFieldItems) {
        if (securityChallengeFieldItems == null) {
            return null;
        }
        // Sized to the input; the copy keeps order and length, and null elements map to null
        // entries.
        List securityChallengeItems = new ArrayList(securityChallengeFieldItems.size());
        
        for (SecurityChallengeFieldItem securityChallengeFieldItem : securityChallengeFieldItems) {
            securityChallengeItems.add(toChallengeItem(securityChallengeFieldItem));
        }
        return securityChallengeItems;
    }

    protected SecurityChallengeItem toChallengeItem(SecurityChallengeFieldItem securityChallengeFieldItem) {
        if (securityChallengeFieldItem == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException when the string matches no FieldType constant,
        // so an unknown type fails the whole mapping.
        SecurityChallengeItem.FieldType fieldType = securityChallengeFieldItem.getFieldType() != null ? SecurityChallengeItem.FieldType.valueOf(securityChallengeFieldItem.getFieldType()) : null;
        return new SecurityChallengeItem(securityChallengeFieldItem.getQuestion(), fieldType, securityChallengeFieldItem.getKey(), securityChallengeFieldItem.getAnswer());
    }
}
