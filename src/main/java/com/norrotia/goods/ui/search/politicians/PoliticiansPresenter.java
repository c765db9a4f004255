/*
 * Presenter for the politicians list that keeps every politician from the repository sorted by
 * name, plus a second list filtered by the latest search query. Both repository streams end in the
 * same filter step, which rebuilds the filtered list and tells the view to update. Every position
 * coming from the view, fast scroll or adapter indexes filteredPoliticians. A click stores the
 * chosen politician in the repository and then navigates to the politician page.
 */
package com.norrotia.goods.ui.search.politicians;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.model.Politician;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;
import com.norrotia.goods.ui.base.items.BaseItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class PoliticiansPresenter
    extends BaseMvpPresenter<PoliticiansContract.View>
    implements PoliticiansContract.Presenter {

  @Inject PoliticiansRepository repo;
  @Inject Router router;

  private List<Politician> politicianList;
  private List<Politician> filteredPoliticians;

  /**
   * Replaced by each search query; filter lowercases it before matching.
   */
  private String filter = "";

  PoliticiansPresenter() {
    politicianList = new ArrayList<>();
    filteredPoliticians = new ArrayList<>();
    // The lists are created before injection; repo and router are set once this returns.
    App.getAppComponent().inject(this);
  }

  @Override
  public void onFirstViewAttach() {
    disposables.add(repo.getPoliticiansObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            politicians -> {
              politicianList.clear();
              politicianList.addAll(politicians);
              // Sorted in plain String order, so case matters: a name starting in lowercase sorts
              // after every name starting in uppercase.
              Collections.sort(
                  politicianList,
                  (c1, c2) -> c1.getName().compareTo(c2.getName())
              );
              filter();
            },
            error -> router.showSystemMessage(error.getMessage())
        )
    );

    disposables.add(repo.getSearchQueryObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            query -> {
              // Stored before filtering, so the next politicians emission is filtered by this
              // query too.
              filter = query;
              filter();
            }
        )
    );
  }

  @Override
  public void onScrolledToLetter(final FastScrollableLetter letter) {
    // Focus is set even when no name starts with the letter; in that case no scroll is sent.
    getViewState().setFocus(letter);

    for (Politician p : filteredPoliticians) {
      // Compares the first character of the letter's toString with each name's first character,
      // case-sensitively; the list is sorted, so the first match is the earliest such name.
      if (letter.toString().charAt(0) == p.getName().charAt(0)) {
        int pos = filteredPoliticians.indexOf(p);
        getViewState().scrollTo(pos);
        break;
      }
    }
  }

  @Override
  public void onScrolledToPosition(int position) {
    // With no filtered items the focus falls back to A instead of reading an empty list.
    if (getItemsCount() == 0) {
      getViewState().setFocus(FastScrollableLetter.A);
      return;
    }
    Politician politician = filteredPoliticians.get(position);
    FastScrollableLetter letter = FastScrollableLetter.from(politician.getName().charAt(0));
    getViewState().setFocus(letter);
  }

  @Override
  public void onBindItemView(int position, BaseItemView itemView) {
    PoliticiansContract.ItemView view = ((PoliticiansContract.ItemView)itemView);
    Politician politician = filteredPoliticians.get(position);
    view.setTitle(politician.getName());
    view.setPoliticalPartyType(politician.getPoliticalPartyType());
  }

  @Override
  public void onItemClicked(int position) {
    // The politician is stored before navigating, so it is set by the time the page opens.
    repo.setPoliticianToShow(filteredPoliticians.get(position));
    router.navigateTo("PoliticianPage");
  }

  @Override
  public int getItemsCount() {
    return filteredPoliticians.size();
  }

  private void filter() {
    // Cleared and refilled in place; a query of an keeps a name containing An, since both sides
    // are lowercased.
    filteredPoliticians.clear();
    for (Politician politician : politicianList) {
      if (politician.getName().toLowerCase()
          .contains(filter.toLowerCase())) {
        filteredPoliticians.add(politician);
      }
    }
    getViewState().updateList();
  }

  @Override public void onSurveyClicked() {
    // Replaces the current screen instead of pushing a new one, unlike the election button.
    router.replaceScreen("ScreenRateYourself");
  }

  @Override public void onElectionClicked() {
    router.navigateTo("ElectionScreen");
  }
}
