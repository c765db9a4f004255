/*
 * Holds string constants that identify the app's screens.
 */
package com.norrotia.goods.ui;

public interface Screens {
    String MAIN = "ScreenMain";
    String COMPANY_PAGE = "ScreenCompanyPage";
    String POPULAR_COMPANIES = "ScreenPopularCompanies";
    String RECENT_COMPANIES = "ScreenRecentCompanies";
    /**
     * Not every value follows the Screen prefix or mirrors its constant's name, e.g. SURVEY is
     * "ScreenRateYourself", so any code matching these strings has to use the values as written.
     */
    String ELECTION = "ElectionScreen";
    String POLITICIAN_PAGE = "PoliticianPage";
    String DARK_MONEY = "DarkMoneyImpact";
    String CATEGORY_COMPANIES = "ScreenCategoryCompanies";
    String CATEGORIES = "ScreenCategories";
    String SEARCH = "ScreenSearch";
    String SIGN_UP_INFO = "ScreenSignUpInfo";
    String SIGN_UP = "ScreenSignUp";
    String SIGN_IN = "ScreenSignIn";
    String PROFILE = "ScreenProfile";
    String POPULAR = "ScreenPopular";
    String RECOMMENDATIONS = "Recommendations";
    String BLOG = "ScreenBlog";
    String ABOUT = "ScreenAboutUs";
    String INSTRUCTIONS = "ScreenInstructions";
    String WRITE_REVIEW = "ScreenWriteReview";
    String SCORE_REPORT = "ScreenScoreReport";
    String SUGGEST_COMPANY = "ScreenSuggestCompany";
    String WEBSITE = "ScreenVisitWebsite";
    String OPEN_BROWSER = "ScreenOpenBrowser";
    String SURVEY = "ScreenRateYourself";
}
