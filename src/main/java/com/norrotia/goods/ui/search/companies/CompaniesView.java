package com.norrotia.goods.ui.search.companies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;
import com.norrotia.goods.view.SortButton;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Company list fragment for every mode. The adapter is created lazily on the first updateList
 * call, and MyCompaniesView reuses the members below with its own layout.
 */
public class CompaniesView extends MvpAppCompatFragment implements CompaniesContract.View {

    @InjectPresenter
    protected CompaniesPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.fastScroller)
    protected FastScrollerView fastScroller;

    @BindView(R.id.sortName)
    SortButton sortName;

    @BindView(R.id.sortParty)
    SortButton sortParty;

    protected CompaniesAdapter adapter;

    protected CompaniesContract.Mode mode;
    protected InterceptableNestedScrollView scrollView;
    protected InterceptableViewPager viewPager;

    /**
     * The mode is also saved in the state, so a recreated fragment reads it back. The scroll view
     * and pager are kept only in fields.
     */
    public static CompaniesView newInstance(CompaniesContract.Mode mode,
                                            InterceptableNestedScrollView scrollView,
                                            InterceptableViewPager viewPager) {
        CompaniesView f = new CompaniesView();
        f.mode = mode;
        f.scrollView = scrollView;
        f.viewPager = viewPager;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_companies, container, false);

        ButterKnife.bind(this, view);

        // Mode is null when the system recreated the fragment through the no-arg constructor.
        if (mode == null) {
            mode = CompaniesContract.Mode.values()[savedInstanceState.getInt("mode")];
        }
        presenter.setMode(mode);

        setupFastScroller();
        setupSorters();
        fastScroller.setVisibility(fastScrollerInvisible() ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mode != null) {
            outState.putInt("mode", mode.ordinal());
        }
    }

    @Override
    public void setFocus(FastScrollableLetter letter) {
        fastScroller.setFocus(letter);
    }

    @Override
    public void scrollTo(int position) {
        // The position is a list index; the header and one ad row per 20 items come before it.
        recyclerView.scrollToPosition(position + 1 + position / 20);
    }

    @Override
    public void updateList() {
        if (recyclerView.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupRecyclerView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the Boolean keyboard events posted on the default bus. Headers are hidden while the
     * keyboard is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardEvent(Boolean shown) {
        if (adapter != null) {
            adapter.setShowHeaders(!shown);
            adapter.notifyDataSetChanged();
        }
    }

    protected void setupRecyclerView() {
        adapter = new CompaniesAdapter(mode, presenter);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                super.onScrolled(scrolledView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) scrolledView.getLayoutManager();

                if (layoutManager == null) return;

                int index = layoutManager.findFirstVisibleItemPosition();

                // position 0 is the header; the list index skips it and the ad rows before index
                if (index > 0)
                    presenter.onScrolledToPosition(index - 1 - index / 21);
            }
        });
    }

    protected void setupFastScroller() {
        fastScroller.setScrollView(scrollView);
        fastScroller.setViewPager(viewPager);
        fastScroller.setListener(letter -> presenter.onScrolledToLetter(letter));
    }

    /**
     * The list starts sorted by name, A to Z. Tapping the active button flips its direction, and
     * tapping the other one makes it active in the down direction.
     */
    protected void setupSorters() {
        sortName.setType(SortButton.Type.NAME);
        sortParty.setType(SortButton.Type.PARTY);
        sortName.setSelected(true, false);
        sortParty.setSelected(false, false);

        sortName.setOnClickListener(v -> {
            sortName.setSelected(true, sortName.isActive() && !sortName.isUp());
            sortParty.setSelected(false, false);
            onSortChanged(sortName.isUp()
                    ? CompaniesContract.Presenter.SortOrder.NAME_UP
                    : CompaniesContract.Presenter.SortOrder.NAME_DOWN);
        });
        sortParty.setOnClickListener(v -> {
            sortParty.setSelected(true, sortParty.isActive() && !sortParty.isUp());
            sortName.setSelected(false, false);
            onSortChanged(sortParty.isUp()
                    ? CompaniesContract.Presenter.SortOrder.PARTY_UP
                    : CompaniesContract.Presenter.SortOrder.PARTY_DOWN);
        });
    }

    /**
     * Letters only match the order of a name sort, so the scroller is hidden for a party sort.
     */
    protected boolean fastScrollerInvisible() {
        return sortParty.isActive();
    }

    private void onSortChanged(CompaniesContract.Presenter.SortOrder sortOrder) {
        fastScroller.setReversed(sortOrder == CompaniesContract.Presenter.SortOrder.NAME_UP);
        fastScroller.setVisibility(fastScrollerInvisible() ? View.GONE : View.VISIBLE);
        presenter.onSortOrderChanged(sortOrder);
    }
}
