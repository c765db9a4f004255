package com.norrotia.goods.ui.search.companies.page.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sheet of actions for one review. Flag, edit and delete report the review's position to the
 * presenter and then close the sheet; cancel only closes it.
 */
public class ReviewActionsBottomSheet extends BottomSheetDialogFragment {
    private ReviewsPresenter presenter;
    private int position;
    private boolean editable;

    @BindView(R.id.btnEdit)
    Button edit;
    @BindView(R.id.btnDelete)
    Button delete;

    /**
     * The editable flag decides whether edit and delete are shown when the view is created. The
     * position and flag travel in the arguments, which Android keeps when it recreates the sheet.
     */
    public static ReviewActionsBottomSheet newInstance(ReviewsPresenter presenter, int position, boolean editable) {
        ReviewActionsBottomSheet fragment = new ReviewActionsBottomSheet();
        fragment.presenter = presenter;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("editable", editable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = requireArguments().getInt("position");
        editable = requireArguments().getBoolean("editable");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_review_actions, container, false);
        ButterKnife.bind(this, v);
        // A sheet that Android recreated has no presenter yet: it is the reviews tab's, which
        // opened the sheet as its target.
        if (presenter == null) presenter = ((ReviewsView) getTargetFragment()).presenter;

        // Unless the review is editable, edit and delete are GONE, so they take no space in the
        // sheet.
        edit.setVisibility(editable ? View.VISIBLE : View.GONE);
        delete.setVisibility(editable ? View.VISIBLE : View.GONE);
        return v;
    }

    @OnClick(R.id.btnFlag)
    void onFlagClicked() {
        presenter.onItemFlagged(position);
        dismiss();
    }

    @OnClick(R.id.btnEdit)
    void onEditClicked() {
        presenter.onItemEdit(position);
        dismiss();
    }

    @OnClick(R.id.btnDelete)
    void onDeleteClicked() {
        presenter.onItemDelete(position);
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    void onCancelClicked() {
        dismiss();
    }
}
