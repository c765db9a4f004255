/*
 * Turns one company node from the Firebase Realtime Database into a Company. The automatic mapping
 * runs first. Later steps then fill or overwrite fields that sit in nested children: categories,
 * the latest score, party contributions, top politician keys, counts and claim data. A node
 * missing either latest contribution figure yields null, so callers must be ready to drop it.
 */
package com.norrotia.goods.data.remote;

import com.norrotia.goods.model.Company;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

class FirebaseSnapshotParser {

    /**
     * Returns null when the node has no value, or when the republican or democrat latest figure is
     * absent.
     */
    static Company parseCompanyFrom(DataSnapshot snapshot) {
        Company company = snapshot.getValue(Company.class);
        if (company == null) return null;
        company.key = snapshot.getKey();
        // Category names are the child keys under categories; their values are ignored.
        company.categories = new ArrayList<>();
        for (DataSnapshot categorySnapshot : snapshot.child("categories").getChildren()) {
            company.categories.add(categorySnapshot.getKey());
        }
        // The score may arrive as a Double, Long or Integer. A Double is cut toward zero, so 72.9
        // becomes 72 and -3.7 becomes -3. Any other type, or no value, leaves score as the mapping
        // set it.
        Object score = snapshot.child("score").child("latest").getValue();
        if (score instanceof Double) {
            company.score = (int) (double) (Double) score;
        } else if (score instanceof Long) {
            company.score = (int) (long) (Long) score;
        } else if (score instanceof Integer) {
            company.score = (Integer) score;
        }
        Object rep = snapshot.child("contribution").child("republican").child("latest").getValue();
        if (rep instanceof String) {
            // A string such as "1250.5" is parsed; an unparsable string throws
            // NumberFormatException out of this method.
            company.rep = Double.parseDouble((String) rep);
        } else if (rep != null) {
            company.rep = ((Number) rep).doubleValue();
        } else {
            return null;
        }
        Object dem = snapshot.child("contribution").child("democrat").child("latest").getValue();
        if (dem instanceof String) {
            company.dem = Double.parseDouble((String) dem);
        } else if (dem instanceof Number) {
            company.dem = ((Number) dem).doubleValue();
        } else {
            return null;
        }
        company.reviews = new ArrayList<>();
        company.politicianKeys = new ArrayList<>();
        DataSnapshot politicians = snapshot.child("contribution").child("politician").child("latest")
                .child("top_politicians_only");
        for (DataSnapshot politicianDS : politicians.getChildren()) {
            if (!politicianDS.exists()) continue;
            company.politicianKeys.add(politicianDS.getKey()); // Only keys are kept (company doesn't have access to
            // politician objects)
        }
        // Get contribution and view counts
        Integer count = snapshot.child("contribution").child("politician").child("latest").child("individuals").getValue(Integer.class);
        // Any Throwable from the assignment is swallowed and leaves the field unchanged. One
        // example is unboxing a missing (null) count into a primitive field.
        try {company.individualsScore = count;} catch (Throwable t) {}
        count = snapshot.child("contribution").child("politician").child("latest").child("company").getValue(Integer.class);
        try {company.companyScore = count;} catch (Throwable t) {}
        count = snapshot.child("views").getValue(Integer.class);
        try {company.viewsCount = count;} catch (Throwable t) {}

        DataSnapshot claimDS = snapshot.child("claim");
        if (claimDS.exists()) {
            // A missing is_claimed yields null, and a claim without text leaves claimedText null.
            company.isClaimed = (Boolean) claimDS.child("is_claimed").getValue();
            company.claimedText = (String) claimDS.child("text").getValue();
        }

        return company;
    }

}
