/*
 * Shows one company's score page. CompanyScorePresenter pushes data in through the
 * CompanyScoreContract.View setters, and the click handlers either open bottom sheets or report
 * back to the presenter. The bound view fields stay null until onCreateView has run
 * ButterKnife.bind. postToFB, postToTwitter and postToEmail are passed straight to the host, and
 * each alternative brand row sends its clicks to the same presenter.
 */
package com.norrotia.goods.ui.search.companies.page.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.page.AuthBottomSheet;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.page.FeedbackBottomSheet;
import com.norrotia.goods.ui.search.companies.page.InfoBottomSheet;
import com.norrotia.goods.util.ViewUtils;
import com.norrotia.goods.view.ScoreView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

/**
 * Fragment showing a company's donation split, score, party icon, claimed text and alternative
 * brands. The share, feedback, info and hear-from-us actions all dereference companyPageView,
 * the host activity.
 */
public class CompanyScoreView extends MvpAppCompatFragment implements CompanyScoreContract.View {

    @BindView(R.id.svDemocrat) ScoreView democratScore;
    @BindView(R.id.svRepublican) ScoreView republicanScore;
    @BindView(R.id.tvScore) TextView goodsScore;
    @BindView(R.id.tvContributionLevel) TextView contributionLevel;
    @BindView(R.id.ivIcon) ImageView icon;
    @BindView(R.id.btnHearFromUs) Button hearFromUs;
    @BindView(R.id.scoreLayout) LinearLayout scoreLayout;
    @BindView(R.id.scoreLayoutDeminimis) LinearLayout scoreLayoutDeminimis;
    @BindView(R.id.llAlternativeBrands) LinearLayout alternativeBrands;
    @BindView(R.id.layoutClaimedText) View layoutClaimedText;
    @BindView(R.id.tvClaimedText) TextView claimedText;
    @BindView(R.id.tvClaimedTextReadMore) TextView readMore;

    /**
     * Moxy fills this through CompanyScoreView$$PresentersBinder, which assigns it directly. It is
     * also passed on to the bottom sheets and to each alternative brand row.
     */
    @InjectPresenter public CompanyScorePresenter presenter;

    /**
     * This is null until newInstance or onCreateView sets it, and the share methods and the
     * feedback, info and sign-in sheets all read it.
     */
    private CompanyPageView companyPageView;

    /**
     * onCreateView sets companyPageView again from the host, also when Android recreates this
     * fragment without newInstance.
     */
    public static CompanyScoreView newInstance(CompanyPageView companyPageView) {
        CompanyScoreView view = new CompanyScoreView();
        view.companyPageView = companyPageView;
        return view;
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_company_score, container, false);
        ButterKnife.bind(this, view);
        // requireActivity throws if the fragment is not attached, and the cast requires the host
        // activity to implement CompanyPageView.
        companyPageView = (CompanyPageView) requireActivity();
        democratScore.setType(PoliticalPartyType.DEMOCRAT);
        republicanScore.setType(PoliticalPartyType.REPUBLICAN);
        return view;
    }

    /**
     * The argument order is republican share first, democrat second. The parameters shadow the
     * ScoreView fields, hence the this. prefixes.
     */
    @Override public void setDonationDistribution(int republicanScore, int democratScore) {
        this.democratScore.setScore(democratScore);
        this.republicanScore.setScore(republicanScore);
        // The larger share fills the whole layout, the smaller one is scaled to it (never below 3dp)
        scoreLayout.post(() -> {
            // This runs after layout, so scoreLayout.getWidth() is the measured width rather than
            // 0. For a width of 300px, democrat 60 and republican 20 give 300 and 300*20/60 = 100.
            // Scores of 50 and 50 take the else branch, and both get 300.
            int minWidth = ViewUtils.dpToPx(3.0F);
            // This case is checked first because otherwise the else branch would divide by a zero
            // republicanScore.
            if (democratScore == 0 && republicanScore == 0) {
                this.democratScore.setFilledWidth(minWidth);
                this.republicanScore.setFilledWidth(minWidth);
            } else if (democratScore > republicanScore) {
                this.democratScore.setFilledWidth(scoreLayout.getWidth());
                // Integer division rounds the scaled width down, and a zero share still gets the
                // 3dp minimum.
                this.republicanScore.setFilledWidth(Math.max(minWidth,
                        scoreLayout.getWidth() * republicanScore / democratScore));
            } else {
                this.republicanScore.setFilledWidth(scoreLayout.getWidth());
                this.democratScore.setFilledWidth(Math.max(minWidth,
                        scoreLayout.getWidth() * democratScore / republicanScore));
            }
        });
    }

    @Override public void setGoodsScore(int score) {
        goodsScore.setText(String.valueOf(score));
    }

    @Override public void setPoliticalPartyType(PoliticalPartyType partyType) {
        icon.setImageResource(partyType.iconId());
        // DEMINIMIS swaps the bar layout for the deminimis one. INVISIBLE rather than GONE keeps
        // both layouts taking their space.
        if (partyType == PoliticalPartyType.DEMINIMIS) {
            scoreLayout.setVisibility(View.INVISIBLE);
            scoreLayoutDeminimis.setVisibility(View.VISIBLE);
        } else {
            scoreLayout.setVisibility(View.VISIBLE);
            scoreLayoutDeminimis.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void setContributionLevel(String contributionLevelText) {
        contributionLevel.setText(contributionLevelText);
    }

    @Override public void postToFB(String... texts) {
        companyPageView.postToFB(texts);
    }

    @Override public void postToTwitter(String... texts) {
        companyPageView.postToTwitter(texts);
    }

    @Override public void postToEmail(String email, String... texts) {
        companyPageView.postToEmail(email, texts);
    }

    /**
     * Only the unfollow string gets the unfollow icon at the start. Any other id passes 0, which
     * clears the start drawable.
     */
    @Override public void setFollowText(int textId) {
        hearFromUs.setCompoundDrawablesRelativeWithIntrinsicBounds(textId == R.string.unfollow?R.drawable.ic_unfollow:0, 0, 0, 0);
        hearFromUs.setText(textId);
    }

    @Override public void setAlternativeBrands(List<Company> alternativeBrands) {
        // Old rows are removed first, so repeated calls replace the list rather than append to it.
        this.alternativeBrands.removeAllViews();
        for (Company company : alternativeBrands) {
            // Inflating with attachToRoot false returns the row itself, which addView then
            // attaches. An empty list leaves the container empty.
            AlternativeBrandViewHolder holder = new AlternativeBrandViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_company, this.alternativeBrands, false), company, presenter);
            this.alternativeBrands.addView(holder.getView());
        }
    }

    @Override public void setClaimedText(String text) {
        // Null and empty text both hide the whole claimed-text block.
        if (text == null || text.length() == 0) {
            layoutClaimedText.setVisibility(View.GONE);
        } else {
            layoutClaimedText.setVisibility(View.VISIBLE);
            claimedText.setText(text);
            // This is posted so the text is laid out before the ellipsis check decides whether
            // read-more is shown.
            claimedText.post(() -> {
                boolean ellipsized = ViewUtils.elipsized(claimedText);
                readMore.setVisibility(ellipsized ? View.VISIBLE : View.GONE);
                // Toggles between the collapsed (4 lines) and the expanded text
                readMore.setOnClickListener((view) -> {
                    // Any max line count other than 4 counts as expanded, so a click collapses it
                    // to 4. 1000 lines acts as no practical limit.
                    if (claimedText.getMaxLines() == 4) {
                        claimedText.setMaxLines(1000);
                        readMore.setText(R.string.read_less);
                    } else {
                        claimedText.setMaxLines(4);
                        readMore.setText(R.string.read_more);
                    }
                });
            });
        }
    }

    @OnClick(R.id.btnFeedback) void onFeedbackClicked() {
        FeedbackBottomSheet sheet = FeedbackBottomSheet.newInstance(presenter);
        // The sheet gets this fragment as its target with request code 0. It is shown through the
        // host's fragment manager, not this fragment's own.
        sheet.setTargetFragment(this, 0);
        sheet.show(companyPageView.getSupportFragmentManager(), null);
    }

    @OnClick(R.id.btnHearFromUs) void onHearFromUsClicked() {
        // A null uid means no user is signed in to FirebaseAuth, so the sign-in sheet is offered.
        // Its title takes the company name from the host's companyName view.
        if (FirebaseAuth.getInstance().getUid() == null) {
            AuthBottomSheet authBottomSheet = AuthBottomSheet.newInstance("Hear From " + companyPageView.companyName.getText(),
                "This company hasn't joined Brandlink Market yet. " +
                "You'll need an account to be notified when it joins. " +
                "After the company joins Brandlink Market, " +
                "you'll be able to hear directly from - and talk to - " +
                "the company about its political actions and beliefs.");
            authBottomSheet.setCancelable(true);
            // The sheet is skipped when the fragment has no fragment manager.
            if (getFragmentManager() != null) {
                authBottomSheet.show(getFragmentManager(), "auth");
            }
        }
        // This is called whether or not a user is signed in, after any sign-in sheet has been
        // shown.
        presenter.onHearFromUs();
    }

    @OnClick(R.id.textViewScore) void onScoreInfoClicked() {
        InfoBottomSheet sheet = InfoBottomSheet.newInstance(presenter);
        sheet.setTargetFragment(this, 0);
        sheet.show(companyPageView.getSupportFragmentManager(), null);
    }


    /**
     * This is a non-static inner class, so each row holds a reference to this fragment.
     * CompanyScoreView$AlternativeBrandViewHolder_ViewBinding fills its fields.
     */
    class AlternativeBrandViewHolder implements CompaniesContract.ItemView {
        @BindView(R.id.tvTitle) TextView title;
        @BindView(R.id.ivParty) ImageView party;
        @BindView(R.id.ivCart) ImageView cart;
        @BindView(R.id.divider) View divider;

        private View rootView;

        AlternativeBrandViewHolder(View view, Company company, CompanyScorePresenter presenter) {
            rootView = view;
            ButterKnife.bind(this, view);
            // The divider is always hidden in these rows. The click listener captures company, so
            // each row reports its own brand to the presenter.
            divider.setVisibility(View.GONE);
            rootView.setOnClickListener(v->presenter.onAlternativeBrandClicked(company));
            setParty(company.getPoliticalPartyType());
            setShop(company.onGUU);
            setTitle(company.name);
        }

        View getView() {
            return rootView;
        }

        @Override public void setParty(PoliticalPartyType party) {
            this.party.setImageResource(party.itemIconId());
        }

        @Override public void setShop(boolean isGoodsUnite) {
            cart.setVisibility(isGoodsUnite?View.VISIBLE:View.INVISIBLE);
        }

        @Override public void setTitle(String title) {
            this.title.setText(title);
        }
    }
}
