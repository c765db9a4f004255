/*
 * Builds the score report list from the current user's survey answers and serves it to the adapter
 * by position. On first attach, two streams start: one takes the current user once, and the other
 * loads all questions. Each stream sets its flag and calls handleObservers, which rebuilds the
 * list once both flags are set and then asks the view to refresh. The list mixes upper-cased
 * category names (headers) with Company objects (rows), so each position is typed by an instanceof
 * check. Tapping a row stores that company in the companies repository and navigates to the
 * company page.
 */
package com.norrotia.goods.ui.profile.report;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.Category;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Question;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;

@InjectViewState
public class ScoreReportPresenter extends BaseMvpPresenter<ScoreReportContract.View>
        implements ScoreReportContract.Presenter {

    @Inject
    UserRepository userRepo;
    @Inject
    CompaniesRepository companiesRepo;
    @Inject
    CategoriesRepository categoriesRepo;
    @Inject
    SurveyRepository surveyRepo;
    @Inject
    Router router;

    /**
     * Holds String headers and Company rows in display order. It is rebuilt in place, so the
     * screen shows the changes only after updateList.
     */
    private List<Object> items = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();

    /**
     * surveyLoaded is set when the current user arrives, and choicesLoaded is set when the
     * questions arrive. Both must be set before the list is built.
     */
    private AtomicBoolean surveyLoaded = new AtomicBoolean(false);
    private AtomicBoolean choicesLoaded = new AtomicBoolean(false);

    ScoreReportPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        // Only the first emitted user is taken. The emitted value is not used, because
        // handleObservers reads the current user from the repository again.
        disposables.add(userRepo.getCurrentUserObservable()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    surveyLoaded.set(true);
                    handleObservers();
                }, t -> {}));
        disposables.add(surveyRepo.getAllQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questions -> {
                    // The questions are replaced, not appended, so a repeated emission adds no
                    // duplicates. Each later emission rebuilds the list again.
                    this.questions.clear();
                    this.questions.addAll(questions);
                    choicesLoaded.set(true);
                    handleObservers();
                }, t -> {}));
    }

    @Override
    public int itemCount() {
        return items.size();
    }

    @Override
    public void onBindItemView(ScoreReportContract.ItemView itemView, int pos) {
        Object item = items.get(pos);
        if (item instanceof Company) {
            Company company = (Company) item;
            itemView.setCompanyName(company.name);
            itemView.setScore(company.score);
        } else {
            // Any item that is not a Company is a header stored as a String.
            itemView.setCategory((String) item);
        }
    }

    @Override
    public void onItemViewClicked(int adapterPosition) {
        // The cast treats the tapped position as a company. Only row holders have a click
        // listener, so taps come from company items.
        companiesRepo.setCompanyToShow((Company) items.get(adapterPosition));
        router.navigateTo("ScreenCompanyPage");
    }

    @Override
    public void onRecommendationsClicked() {
        router.navigateTo("Recommendations");
    }

    @Override
    public boolean isRow(int position) {
        // Decides the view type: Company items are rows, and everything else is a section header.
        return items.get(position) instanceof Company;
    }

    private void handleObservers() {
        // The body runs only after both loads have finished, whichever one finishes last.
        if (surveyLoaded.get() && choicesLoaded.get()) {
            items.clear();

            User user = userRepo.getCurrentUser();
            // The TreeSet sorts the answered question keys, so sections appear in key order. For
            // example, keys b, a become a, b.
            Set<String> questionKeys = new TreeSet<>(user.survey.keySet());
            for (String questionKey : questionKeys) {
                // Questions with a null or empty answer list are skipped.
                if (user.survey.get(questionKey) != null &&
                        user.survey.get(questionKey).size() != 0) {
                    for (Question question : questions) {
                        if (question.key.equals(questionKey)) {
                            // Only the question's first category key is used to find its section
                            // title.
                            String questionCategoryKey = question.getCategoryKeys().get(0);
                            for (Category category : categoriesRepo.getAllCategories()) {
                                if (category.id.equals(questionCategoryKey)) {
                                    List<String> companyKeys = user.survey.get(questionKey);
                                    // A question answered with more than 8 companies gets no
                                    // section; for example, 9 keys take the else branch. Otherwise
                                    // a header is added, followed by the answered companies in
                                    // answer order.
                                    if (companyKeys != null && companyKeys.size() <= 8) {
                                        items.add(category.name.toUpperCase());
                                        for (String companyKey : companyKeys) {
                                            // A company key with no matching company adds nothing.
                                            // The break stops the search at the first match.
                                            for (Company company : companiesRepo.getCompanies()) {
                                                if (company.key.equals(companyKey)) {
                                                    items.add(company);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // Leaves the category loop, so no later categories are
                                        // checked for this question.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Refreshes once per rebuild, including when the list ends up empty.
            getViewState().updateList();
        }
    }

}
