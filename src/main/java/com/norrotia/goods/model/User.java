/*
 * Holds a user profile mapped to Firebase keys, plus an excluded avatar, survey answers and
 * donation totals that the app sets in code. The sign-up and survey checks test for a non-empty
 * username and a non-empty survey map. getFullName joins the name parts. The dem and rep totals
 * feed the percentage getters, which getPoliticalPartyType classifies with the same thresholds
 * Company uses, so score, dem and rep must be set first.
 */
package com.norrotia.goods.model;

import android.net.Uri;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.List;
import java.util.Map;

public class User {
    @PropertyName("firstName") public String firstName;
    @PropertyName("lastName") public String lastName;
    @PropertyName("phoneNumber") public String phoneNumber;
    @PropertyName("postalCode") public String postalCode;
    @PropertyName("username") public String username;
    @PropertyName("income_level") public String incomeLevel;
    @PropertyName("primary_party") public String politicalAffiliation;
    @PropertyName("supports_reform") public boolean supportsReform;
    @PropertyName("age") public int age;
    @PropertyName("my_brands") public Map<String, Object> myBrands;
    @PropertyName("ratingScores") public Map<String, Double> ratingScores;

    @Exclude public Uri avatar;
    @Exclude public Map<String, List<String>> survey;
    @Exclude public double score;
    @Exclude public double dem;
    @Exclude public double rep;

    public boolean hasFinishedSignUp() {
        // Null and empty usernames both count as unfinished.
        return !(username == null || username.length() <= 0);
    }

    public boolean hasTakenSurvey() {
        // True once the survey map holds at least one key.
        return !(survey == null || survey.keySet().size() <= 0);
    }

    /**
     * Yields "Ann Lee", or "Ann " with a trailing space when only the first name exists, or "Lee",
     * or an empty string when both parts are missing.
     */
    public String getFullName() {
        String fullName = "";
        if (firstName != null && firstName.length() > 0)
            fullName += firstName + " ";
        if (lastName != null && lastName.length() > 0)
            fullName += lastName;
        return fullName;
    }

    public int getPercentDemocrat() {
        double total = rep + dem;
        if (total == 0) return 0;
        // Dem 25 and rep 75 give 25. A zero total returns 0 here, which later makes
        // getPoliticalPartyType report DEMINIMIS.
        return (int) Math.round(dem / total * 100);
    }

    public int getPercentRepublican() {
        double total = dem + rep;
        if (total == 0) return 0;
        return (int) Math.round(rep / total * 100);
    }
    
    public PoliticalPartyType getPoliticalPartyType() {
        PoliticalPartyType politicalPartyType = PoliticalPartyType.NONE;
        // Score 100 marks DEMINIMIS even when donations exist. Otherwise both percentages within
        // 45 to 55 inclusive mean BOTH, and beyond that the larger side wins.
        if (score == 100 || (getPercentDemocrat() == 0 && getPercentRepublican() == 0)) {
            politicalPartyType = PoliticalPartyType.DEMINIMIS;
        } else if (getPercentRepublican() <= 55 && getPercentRepublican() >= 45 &&
                getPercentDemocrat() <= 55 && getPercentDemocrat() >= 45) {
            politicalPartyType = PoliticalPartyType.BOTH;
        } else if (getPercentRepublican() > getPercentDemocrat()) {
            politicalPartyType = PoliticalPartyType.REPUBLICAN;
        } else if (getPercentRepublican() < getPercentDemocrat()) {
            politicalPartyType = PoliticalPartyType.DEMOCRAT;
        }
        return politicalPartyType;
    }
}
