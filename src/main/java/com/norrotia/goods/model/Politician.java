package com.norrotia.goods.model;

import com.google.firebase.database.PropertyName;

/**
 * One politician from the politicians node. The key is the node's database key, which the manager
 * sets after mapping; it is what Company.politicianKeys holds.
 */
public class Politician {
    @PropertyName("name") public String name;
    @PropertyName("party") public String party;

    private String key;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * "democrat" or "republican" in any case; any other party, or none, gives NONE.
     */
    public PoliticalPartyType getPoliticalPartyType() {
        if ("democrat".equalsIgnoreCase(party)) return PoliticalPartyType.DEMOCRAT;
        if ("republican".equalsIgnoreCase(party)) return PoliticalPartyType.REPUBLICAN;
        return PoliticalPartyType.NONE;
    }
}
