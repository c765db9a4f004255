/*
 * Holds one company record read from the Firebase database, plus excluded fields the app fills in
 * code, and derives display values from them. The dem and rep totals feed the percentage getters,
 * which getPoliticalPartyType classifies; getDonationImpact and getSupportText build on that
 * classification, so dem, rep and score must be set before they are called. companyScore and
 * individualsScore separately drive the donation-share percentages. getShopUrl picks a link from
 * shopUrl, categoryLink, onGUU and name.
 */
package com.norrotia.goods.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;

public class Company extends BaseEntity {
    private static final String GUUShop = "https://legacy-shop.example";
    private static final String GOPFree = "https://store.example";

    /**
     * Donation-sum thresholds for getDonationImpact: 100000, then five times that (500000), then
     * ten times (1000000).
     */
    private static final int LOW_DONATION_LIMIT = 100000;
    private static final int MEDIUM_DONATION_LIMIT = LOW_DONATION_LIMIT * 5;
    private static final int HIGH_DONATION_LIMIT = LOW_DONATION_LIMIT * 10;

    @PropertyName("ad") public String ad;
    @PropertyName("categoryLink") public String categoryLink;
    @PropertyName("contact") public String companyContact;
    @PropertyName("onGUU") public boolean onGUU;
    @PropertyName("twitter") public String twitterHandle;
    @PropertyName("webLink") public String shopUrl;
    @PropertyName("dateModified") public long dateModified;
    @PropertyName("dateAdded") public long dateAdded;
    @Exclude public ArrayList<String> categories;

    @PropertyName("mostViewedRank") public int mostViewedRank;
    @PropertyName("mostViewed") public boolean mostViewed;
    @Exclude public int viewsCount;

    @Exclude public String claimedText;
    @Exclude public boolean isClaimed;

    @Exclude public ArrayList<Review> reviews;
    @Exclude public ArrayList<String> politicianKeys;
    @Exclude public String key;
    @Exclude public double dem;
    @Exclude public double rep;
    @Exclude public int score;
    @Exclude public int companyScore;
    @Exclude public int individualsScore;

    /**
     * Get the company name without any parenthetical part
     * @return String with name
     */
    public String getName() {
        // Cuts at '(' and drops the space before it, so "Foo (Bar)" gives "Foo". Names without
        // both parentheses come back whole.
        String companyName = this.name;
        if (companyName.contains("(") && companyName.contains(")")) {
            int iStart = companyName.indexOf('(');
            companyName = companyName.substring(0, iStart).trim();
        }
        return companyName;
    }
    
    public String getParentName() {
        String companyName = this.name;
        String parentName = null;
        if (companyName.contains("(") && companyName.contains(")")) {
            int iStart = companyName.indexOf('(');
            int iEnd = companyName.indexOf(')');
            // The substring keeps both parentheses, so "Foo (Bar)" yields "(Bar)"; a name lacking
            // either character gives null.
            parentName = companyName.substring(iStart, iEnd + 1);
        }
        return parentName;
    }
    
    public int getPercentDemocrat() {
        double total = rep + dem;
        if (total == 0) return 0;
        // Rounded share of the combined total, e.g. dem 30 and rep 70 give 30; a zero total
        // returns 0 instead of dividing by zero.
        return (int) Math.round(dem / total * 100);
    }
    
    public int getPercentRepublican() {
        double total = rep + dem;
        if (total == 0) return 0;
        return (int) Math.round(rep / total * 100);
    }

    public String getShopUrl() {
        String url;
        // With both links null the result is GOPFree itself; a missing shopUrl or one marked
        // "delete link" in any letter case falls back to categoryLink, and only an absent or empty
        // categoryLink reaches the onGUU choice.
        if (shopUrl == null && categoryLink == null) {
            url = GOPFree;
        } else if (
            shopUrl == null || 
            shopUrl.toLowerCase().contains("delete link")) {
            if (categoryLink == null || categoryLink.length() <= 0) {
                // Double spaces become single, then spaces become hyphens, so "Acme  Foods"
                // filters by "Acme-Foods".
                url = onGUU ? GOPFree + "/shop?filter_brand=" + name.replaceAll(" {2}", " ").replaceAll(" ", "-") + "&post_type=product" : GOPFree;
            } else {
                url = categoryLink.replace(GUUShop, GOPFree);
            }
        } else {
            // Swaps the GUUShop prefix for GOPFree wherever it appears; links without it pass
            // through unchanged.
            url = shopUrl.replace(GUUShop, GOPFree);
        }
        return url;
    }

    public int getIndividualDonationPct() {
        int donationTotal = companyScore + individualsScore;
        // True only when companyScore is negative, and the share is then pinned at 100. Example:
        // company 30 and individuals 70 give a total of 100 and a result of 70.
        if (individualsScore > donationTotal) return 100;
        if (donationTotal > 0) {
            return (int) Math.min(Math.round(individualsScore * 100.0 / donationTotal), 100);
        } else {
            return 0;
        }
    }    

    public int getCompanyDonationPct() {
        int donationTotal = companyScore + individualsScore;
        if (companyScore > donationTotal) return 100;
        if (donationTotal > 0) {
            return (int) Math.min(Math.round(companyScore * 100.0 / donationTotal), 100);
        } else {
            return 0;
        }
    }
    
    public PoliticalPartyType getPoliticalPartyType() {
        PoliticalPartyType politicalPartyType = PoliticalPartyType.NONE;
        // Score 100, or no donations to either side, wins first. Dem 52 and rep 48 give BOTH,
        // while dem 60 and rep 40 give DEMOCRAT. NONE remains if no branch matches.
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
    
    public String getDonationImpact() {
        String donationImpact = "";
        double donationSum = rep + dem;
        
        // Checks run in order, so a sum of exactly 500000 is Medium and exactly 1000000 is High. A
        // negative sum that is not DEMINIMIS matches nothing and returns the empty string.
        if (getPoliticalPartyType() == PoliticalPartyType.DEMINIMIS)
            donationImpact = "Minimal";
        else if (donationSum >= 0 && donationSum < LOW_DONATION_LIMIT) 
            donationImpact = "Low";
        else if (donationSum >= LOW_DONATION_LIMIT && donationSum <= MEDIUM_DONATION_LIMIT)
            donationImpact = "Medium";
        else if (donationSum >= MEDIUM_DONATION_LIMIT && donationSum <= HIGH_DONATION_LIMIT)
            donationImpact = "High";
        else if (donationSum > HIGH_DONATION_LIMIT)
            donationImpact = "Very High";
        
        return donationImpact;
    }

    public String getSupportText() {
        switch (getPoliticalPartyType()) {
            case REPUBLICAN:
                return getSupportText(getPercentRepublican()) + " Republicans";
            case DEMOCRAT:
                return getSupportText(getPercentDemocrat()) + " Democrats";
            case BOTH:
                return "they donate about the same to both parties";
            case DEMINIMIS:
                return "they make minimal political contributions";
            default:
                return "";
        }
    }

    private String getSupportText(int percentParty) {
        // Only above 75 counts as high, so 80 percent Republican reads "they donate a high
        // percentage to Republicans", while exactly 75 reads "slightly more".
        return percentParty > 75 ? "they donate a high percentage to" : "they donate slightly more to";
    }
}
