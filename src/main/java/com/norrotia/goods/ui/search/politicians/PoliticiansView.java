/*
 * Shows a list of politicians in a fragment whose data and positions come from
 * PoliticiansPresenter, so the view only renders and passes scroll events on. The presenter calls
 * updateList, setFocus and scrollTo, and the fragment reports the first visible item and each
 * fast-scroller letter pick back to it. Adapter position 0 holds a row that is not a politician,
 * so positions are shifted by one in both directions. Keyboard flags arrive over EventBus between
 * onStart and onStop and switch the adapter's headers on or off.
 */
package com.norrotia.goods.ui.search.politicians;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoliticiansView extends MvpAppCompatFragment implements PoliticiansContract.View {

    private PoliticiansAdapter adapter;

    @InjectPresenter
    PoliticiansPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.fastScroller)
    FastScrollerView fastScroller;

    /**
     * Set only by newInstance and handed to the fast scroller when the view is created.
     */
    private InterceptableNestedScrollView scrollView;
    private InterceptableViewPager viewPager;

    public static PoliticiansView newInstance(InterceptableNestedScrollView scrollView,
                                              InterceptableViewPager viewPager) {
        PoliticiansView f = new PoliticiansView();
        f.scrollView = scrollView;
        f.viewPager = viewPager;

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_politicians, container, false);

        ButterKnife.bind(this, view);

        setupFastScroller();

        return view;
    }

    @Override
    public void setFocus(FastScrollableLetter letter) {
        fastScroller.setFocus(letter);
    }

    @Override
    public void scrollTo(int position) {
        // Presenter positions are item indexes, and the +1 skips the leading row, so index 0
        // scrolls to adapter position 1.
        recyclerView.scrollToPosition(position + 1);
    }

    @Override
    public void updateList() {
        // The first call on each new view builds the adapter and list; later calls only refresh it.
        if (recyclerView.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupRecyclerView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so Booleans posted while the fragment is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardEvent(Boolean shown) {
        if (adapter != null) {
            adapter.setShowHeaders(!shown);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        // Runs once per view, from updateList, when the RecyclerView has no adapter yet.
        adapter = new PoliticiansAdapter(presenter);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager == null) return;

                // The index > 0 test below also excludes NO_POSITION (-1), which is returned when
                // nothing is visible. With 5 items, only positions 1 to 5 are reported, as
                // indexes 0 to 4.
                int index = layoutManager.findFirstVisibleItemPosition();

                // position 0 is not a politician item, items follow it
                if (index > 0 && index < presenter.getItemsCount() + 1)
                    presenter.onScrolledToPosition(index - 1);
            }
        });
    }

    private void setupFastScroller() {
        fastScroller.setScrollView(scrollView);
        fastScroller.setViewPager(viewPager);
        // Letter picks in the fast scroller go straight to the presenter, and the fragment does no
        // scrolling of its own here.
        fastScroller.setListener(letter -> presenter.onScrolledToLetter(letter));
    }
}
