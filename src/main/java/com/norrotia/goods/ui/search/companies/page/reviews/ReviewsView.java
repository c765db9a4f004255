package com.norrotia.goods.ui.search.companies.page.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.AuthBottomSheet;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

/**
 * Reviews tab of the company page: the company's reviews and a button to write one.
 */
public class ReviewsView extends MvpAppCompatFragment implements ReviewsContract.View {

    @InjectPresenter
    ReviewsPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;

    private ReviewsAdapter adapter;

    public static ReviewsView newInstance() {
        return new ReviewsView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_reviews, container, false);
        ButterKnife.bind(this, v);

        adapter = new ReviewsAdapter(this, presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        return v;
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBottomSheet(String title, String message) {
        AuthBottomSheet authBottomSheet = AuthBottomSheet.newInstance(title, message);
        authBottomSheet.setCancelable(true);
        if (getFragmentManager() != null) {
            authBottomSheet.show(getFragmentManager(), "auth");
        }
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnWriteReview)
    void onWriteReviewClicked() {
        presenter.onWriteReviewClicked();
    }
}
