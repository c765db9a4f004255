/*
 * Shows a bottom sheet with two choices, offered when the sign-in screen asks for it. Going on to
 * rate yourself hands control back to the sign-in presenter. Cancelling signs the user out of both
 * the Facebook login and the user repository. The presenter comes from newInstance or, when that
 * is missing, from the hosting SignInView activity, and both click handlers use it.
 */
package com.norrotia.goods.ui.auth.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.norrotia.goods.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateYourselfBottomSheet extends BottomSheetDialogFragment {

    private SignInPresenter presenter;

    /**
     * The presenter is held in a plain field, not in the fragment's arguments Bundle, so an
     * instance the system recreates starts with it null.
     */
    public static RateYourselfBottomSheet newInstance(SignInPresenter presenter) {
        RateYourselfBottomSheet fragment = new RateYourselfBottomSheet();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_rate_yourself, container, false);
        // Binding attaches the two click handlers below to their buttons in the inflated layout;
        // it must run on the view just inflated.
        ButterKnife.bind(this, view);
        // A sheet that Android restores after a restart or rotation has no presenter from
        // newInstance: it takes its sign-in screen's.
        if (presenter == null) {
            presenter = ((SignInView) requireActivity()).presenter;
        }
        return view;
    }

    @OnClick(R.id.rate_yourself)
    void onRateYourselfClicked() {
        // The sheet closes before the presenter replaces the screen with the rate-yourself flow.
        dismiss();
        presenter.onRateYourself();
    }

    @OnClick(R.id.cancel)
    void onCancelClicked() {
        dismiss();
        // Cancelling ends both the Facebook session and the repository's session; the user stays
        // on the sign-in screen.
        LoginManager.getInstance().logOut();
        presenter.userRepo.signOut();
    }
}
