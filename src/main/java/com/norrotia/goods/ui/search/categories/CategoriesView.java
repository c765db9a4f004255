/*
 * A fragment that hosts the categories list and its letter fast scroller, and passes user input to
 * the presenter. onCreateView binds the views, then gives the Moxy-injected presenter to a new
 * adapter and to the scroller's listener. The presenter answers through updateList, setFocus and
 * scrollTo. Scrolling reports the first visible row, tapping a letter asks for a jump, and a
 * keyboard event collapses or restores the header.
 */
package com.norrotia.goods.ui.search.categories;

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

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoriesView extends MvpAppCompatFragment implements CategoriesContract.View {

    @InjectPresenter
    CategoriesPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.fastScroller)
    FastScrollerView fastScroller;

    private CategoriesAdapter adapter;

    public static CategoriesView newInstance() {
        return new CategoriesView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_categories,
                container, false);
        ButterKnife.bind(this, rootView);

        setupFastScroller();
        // The adapter is given the presenter here, so the presenter must already be injected; Moxy
        // does that in onCreate, which runs before this method.
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keyboard events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFocus(FastScrollableLetter letter) {
        fastScroller.setFocus(letter);
    }

    @Override
    public void scrollTo(int pos) {
        // The presenter's list index 0 is adapter position 1, because the header takes position 0.
        recyclerView.scrollToPosition(pos + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardEvent(Boolean keyboardIsOpen) {
        // Skipped until onCreateView has created the adapter.
        if(adapter != null) {
            adapter.setShowHeaders(!keyboardIsOpen);
            // A full refresh rebinds the header, and rebinding is where the new flag takes effect.
            adapter.notifyDataSetChanged();
        }
    }

    void setupFastScroller() {
        fastScroller.setListener(letter -> {
            presenter.onScrolledToLetter(letter);
        });
    }

    void setupRecyclerView() {
        adapter = new CategoriesAdapter(presenter);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if(layoutManager != null) {
                    // An adapter position, with the header at 0, or -1 when nothing is visible;
                    // the presenter takes list indexes.
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    // When the header is the first visible row this passes -1, which the presenter
                    // maps to focus on A.
                    presenter.onScrolledToPosition(pos - 1);
                }
            }
        });
    }
}
