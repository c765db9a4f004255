/*
 * Runs the survey screen. On first attach it loads the questions off the main thread, sorts each
 * question's choices and appends an "X"/"Other" choice. It then builds surveyData, which maps each
 * question key to its checked answer keys and is seeded from the current user's stored survey.
 * Rows read and write surveyData through onBindQuestionItem and onQuestionAnswersChecked.
 * Submitting sends the answers for a signed-in user, or stores them on the user repository before
 * sign-up. Both row methods need the load to have finished.
 */
package com.norrotia.goods.ui.survey;

import android.util.Pair;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.Question;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class SurveyPresenter extends BaseMvpPresenter<SurveyContract.View> implements SurveyContract.Presenter
{
  @Inject
  SurveyRepository repository;

  @Inject
  UserRepository userRepo;

  @Inject
  Router router;

  /**
   * Maps each question key to its checked answer keys. It stays null until the load succeeds, and
   * its lists are changed in place.
   */
  private Map<String, List<String>> surveyData;
  private List<Question> questions;

  SurveyPresenter()
  {
    App.getAppComponent().inject(this);
  }

  @Override
  public void onFirstViewAttach()
  {
    // The query runs on the io scheduler and results come back on the main thread. The
    // subscription is kept in disposables, along with the submit call below.
    disposables.add(repository.getAllQuestions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(questions -> {
          this.questions = questions;

          for (Question question: this.questions)
          {
            // Choices are sorted by label with String.compareTo, which is case-sensitive, so
            // "apple" sorts after "Zinc".
            Collections.sort(question.getChoices(), (p1, p2) -> p1.second.compareTo(p2.second));
            // Appended after sorting, so "Other" is always last. This needs getChoices to return a
            // modifiable list.
            question.getChoices().add(new Pair<>("X", "Other"));
          }

          surveyData = new HashMap<>();

          for (Question q : this.questions)
          {
            surveyData.put(q.key, new ArrayList<>());
          }

          User currentUser = userRepo.getCurrentUser();
          if (currentUser != null)
          {
            // The user's stored answers are added to those empty lists; answers to a question no
            // longer asked have no list and are left out.
            for (Map.Entry<String, List<String>> entry : currentUser.survey.entrySet())
            {
              if (surveyData.containsKey(entry.getKey()))
              {
                surveyData.get(entry.getKey()).addAll(entry.getValue());
              }
            }
          }

          // The list is redrawn only after surveyData exists, because binding a row reads it.
          getViewState().updateList();
        }, e ->
        router.showSystemMessage("Something went wrong.")));
  }

  @Override
  public void onBackPressed()
  {
    User currentUser = userRepo.getCurrentUser();
    // A user who has not finished sign-up goes to the sign-up info screen instead of leaving.
    if (currentUser != null && !currentUser.hasFinishedSignUp())
    {
      router.navigateTo("ScreenSignUpInfo");
    }
    else
    {
      router.exit();
    }
  }

  @Override
  public void onSubmitClicked()
  {
    if (userRepo.getCurrentUID() != null)
    {
      // Progress is hidden only on failure; on success the screen navigates away.
      getViewState().showProgress();
      disposables.add(repository.submitSurvey(userRepo.getCurrentUID(), surveyData)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(success ->
          {
            if (success)
            {
              User currentUser = userRepo.getCurrentUser();
              if (currentUser != null && !currentUser.hasFinishedSignUp())
              {
                router.navigateTo("ScreenSignUpInfo");
              }
              else
              {
                router.navigateTo("ScreenProfile", true);
              }
            }
            else
            {
              getViewState().hideProgress();
              router.showSystemMessage("Something went wrong.");
            }
          }));
    }
    else
    {
      // Without a UID the answers are handed to the user repository, and the user is sent to sign
      // up.
      userRepo.setSurveyData(surveyData);
      router.navigateTo("ScreenSignUp");
    }
  }

  @Override
  public int questionsCount()
  {
    // Returns zero before the load finishes, so the list shows no rows.
    return this.questions == null ? 0 : this.questions.size();
  }

  @Override
  public void onBindQuestionItem(int adapterPosition, SurveyContract.ItemView itemView)
  {
    Question question = questions.get(adapterPosition);

    itemView.setQuestion(question.question);
    itemView.setAnswers(question.getChoices());

    List<String> answers = surveyData.get(question.key);

    // More than 8 stored answers collapse to "Other"
    if(answers != null && answers.size() > 8)
    {
      // This rewrites the stored list itself, so the collapse also holds for the next submit.
      answers.clear();
      answers.add("X");
    }
    itemView.setCheckedAnswers(answers);
  }

  @Override
  public void onQuestionAnswersChecked(int adapterPosition, List<Pair<String, String>> answers)
  {
    Question question = questions.get(adapterPosition);
    // The list is cleared and refilled in place. This needs surveyData to hold the question's key,
    // which the load guarantees for each question.
    surveyData.get(question.key).clear();

    for (Pair<String, String> answer : answers)
    {
      surveyData.get(question.key).add(answer.first);
    }
  }
}
