/*
 * Picks up to five alternative brands for one company from a shuffled copy of the loaded company
 * list, choosing the mix of score bands by the user's party. get() reads the affiliation and runs
 * one of three selection methods. Each first takes brands sharing a category with the queried
 * company, then tops up from the rest regardless of category. Only scores of 1 to 70, -100 to 0 or
 * exactly 100 are ever picked, so 71 to 99 never appear. Picked brands are removed from the copy,
 * so a second get() on the same helper works on a smaller list.
 */
package com.norrotia.goods.data.repositories;

import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AlternativeBrandsHelper {

    private enum PoliticalAffiliaton {
        DEMOCRAT, REPUBLICAN, NONE
    }

    private Company company;
    private User user;
    private List<Company> companyList;

    /**
     * Copies the list, so shuffling and removals leave the caller's list as it was. remove uses
     * equals, so only an equal Company is dropped. A null companyList makes addAll throw.
     */
    AlternativeBrandsHelper(User user, Company company, List<Company> companyList) {
        this.user = user;
        this.company = company;
        this.companyList = new ArrayList<>();
        this.companyList.addAll(companyList);
        this.companyList.remove(company); // we don't want the queried company as an alternative of itself!
        Collections.shuffle(this.companyList);
    }

    List<Company> get() {
        PoliticalAffiliaton affiliaton = getAffiliation();
        switch (affiliaton) {
            case DEMOCRAT:
                return getForDemocrat();
            case REPUBLICAN:
                return getForRepublican();
            default:
                return getForNoAffiliation();
        }
    }

    /**
     * True when the two share at least one category name; a null or empty list on either side
     * gives false.
     */
    private boolean inSameCategory(Company c1, Company c2) {
        if (c1.categories == null || c2.categories == null) return false;
        for (String category : c1.categories) {
            if (c2.categories.contains(category)) return true;
        }
        return false;
    }

    /**
     * With no party, the category passes run in three steps. First, up to 2 same-category brands
     * scored 1 to 70. Then same-category brands scored -100 to 0 until 4 in total. Then one
     * same-category 100 if there are fewer than 5. For example, with one 1-to-70 match and five
     * -100-to-0 matches, the second pass adds three to reach 4, and a 100 match makes 5.
     */
    private List<Company> getForNoAffiliation() {
        List<Company> companies = new ArrayList<>();

        // Alternative No.1 - not satan score - same category
        for (Company company : companyList) {
            if (companies.size() >= 2) break;
            if (inSameCategory(company, this.company) && company.score <= 70 && company.score >= 1) {
                companies.add(company);
            }
        }

        // Alternative No.2 - satan score - same category
        for (Company company : companyList) {
            if (companies.size() >= 4) break;
            if (inSameCategory(company, this.company) && company.score >= -100 && company.score <= 0) {
                companies.add(company);
            }
        }

        // Alternative No.3 - highest score - same category
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (inSameCategory(company, this.company) && company.score == 100) {
                companies.add(company);
                break;
            }
        }

        // The fallback passes ignore category and only top up to the same totals: 2, then 4, then
        // 5. Brands already picked are not picked again.
        companyList.removeAll(companies);
        // The caps are totals, so a fallback pass adds nothing once the list has reached its cap.
        // If the category passes leave 4 brands with only one scored 1 to 70, the first fallback
        // pass breaks at once and that band stays short.
        for (Company company : companyList) {
            if (companies.size() >= 2) break;
            if (company.score <= 70 && company.score >= 1) {
                companies.add(company);
            }
        }
        for (Company company : companyList) {
            if (companies.size() >= 4) break;
            if (company.score >= -100 && company.score <= 0) {
                companies.add(company);
            }
        }
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (company.score == 100) {
                companies.add(company);
                break;
            }
        }

        return companies;
    }

    /**
     * Favors brands scored 1 to 70: up to 3 from the same category, then same-category 100s until
     * 5, then the same two passes over the rest. Unlike the no-party case, several 100s may be
     * taken. With one 1-to-70 match and four 100 matches in the category, the list is full before
     * any fallback runs.
     */
    private List<Company> getForDemocrat() {
        List<Company> companies = new ArrayList<>();

        // Not satan score - same category
        for (Company company : companyList) {
            if (companies.size() >= 3) break;
            if (inSameCategory(company, this.company) && company.score >= 1 && company.score <= 70) {
                companies.add(company);
            }
        }
        // Highest score - same category
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (inSameCategory(company, this.company) && company.score == 100) {
                companies.add(company);
            }
        }
        companyList.removeAll(companies); // already picked above
        for (Company company : companyList) {
            if (companies.size() >= 3) break;
            if (company.score >= 1 && company.score <= 70) {
                companies.add(company);
            }
        }
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (company.score == 100) {
                companies.add(company);
            }
        }

        return companies;
    }

    /**
     * Mirrors getForDemocrat, using the -100 to 0 band in place of 1 to 70.
     */
    private List<Company> getForRepublican() {
        List<Company> companies = new ArrayList<>();

        // Satan score - same category
        for (Company company : companyList) {
            if (companies.size() >= 3) break;
            if (inSameCategory(company, this.company) && company.score >= -100 && company.score <= 0) {
                companies.add(company);
            }
        }
        // Highest score - same category
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (inSameCategory(company, this.company) && company.score == 100) {
                companies.add(company);
            }
        }
        companyList.removeAll(companies); // already picked above
        for (Company company : companyList) {
            if (companies.size() >= 3) break;
            if (company.score >= -100 && company.score <= 0) {
                companies.add(company);
            }
        }
        for (Company company : companyList) {
            if (companies.size() >= 5) break;
            if (company.score == 100) {
                companies.add(company);
            }
        }

        return companies;
    }

    /**
     * Compares the user's text with the enum names case-insensitively, so "Democrat" or "DEMOCRAT"
     * match. A missing user, a null value or any other text gives NONE.
     */
    private PoliticalAffiliaton getAffiliation() {
        if (user == null || user.politicalAffiliation == null)
            return PoliticalAffiliaton.NONE;
        if (user.politicalAffiliation.toLowerCase().equals(PoliticalAffiliaton.DEMOCRAT.toString().toLowerCase())) {
            return PoliticalAffiliaton.DEMOCRAT;
        } else if (user.politicalAffiliation.toLowerCase().equals(PoliticalAffiliaton.REPUBLICAN.toString().toLowerCase())) {
            return PoliticalAffiliaton.REPUBLICAN;
        }
        return PoliticalAffiliaton.NONE;
    }

}
