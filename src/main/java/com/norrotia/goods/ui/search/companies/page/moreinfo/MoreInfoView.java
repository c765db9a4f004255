/*
 * Fragment showing how a company's political donations split between the company and its senior
 * employees, along with a list of its top politicians. The presenter drives it only through the
 * three contract methods, which Moxy may replay after the fragment is recreated. Each method
 * overwrites widget state rather than adding to it, so a replay leaves the same result. Each
 * politician row is a small holder whose tap goes back to the presenter.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.model.Politician;
import com.norrotia.goods.ui.search.politicians.PoliticiansContract;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class MoreInfoView extends MvpAppCompatFragment implements MoreInfoContract.View {

    /**
     * Created or restored by Moxy through the presenters binder, not by this class.
     */
    @InjectPresenter
    MoreInfoPresenter presenter;
    @BindView(R.id.tvDonationCompany)
    TextView donationCompany;
    @BindView(R.id.tvDonationSeniorEmployees)
    TextView donationEmployees;
    @BindView(R.id.llTopPoliticians)
    LinearLayout topPoliticians;
    @BindView(R.id.tvNoDonation)
    TextView noDonation;

    public static MoreInfoView newInstance() {
        return new MoreInfoView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_company_more_info, container, false);
        // Bindings must exist before Moxy attaches the fragment in onStart and replays queued
        // commands, which all write to these fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setDonationDistribution(int companyDonationPct, int individualDonationPct) {
        // Both values at zero are read as no data yet, which shows the research message and N/A in
        // both boxes. Otherwise, for example with 30 and 70, the boxes read 30% and 70% and the
        // message is hidden.
        if (companyDonationPct == 0 && individualDonationPct == 0) {
            noDonation.setText("Our team is still researching the politicians for this company.");
            donationCompany.setText("N/A");
            donationEmployees.setText("N/A");
            noDonation.setVisibility(View.VISIBLE);
        } else {
            noDonation.setVisibility(View.GONE);
            donationCompany.setText(companyDonationPct + "%");
            donationEmployees.setText(individualDonationPct + "%");
        }
    }

    @Override
    public void setNoDistribution() {
        // Unlike the zero case, this does not set the message text, so it shows whatever the
        // message view already holds, and the politician list is left untouched.
        donationCompany.setText("N/A");
        donationEmployees.setText("N/A");
        noDonation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTopPoliticians(List<Politician> politicians) {
        // Clears rows from any earlier call so a replay does not duplicate them; an empty list
        // leaves the section empty.
        topPoliticians.removeAllViews();
        for (Politician p : politicians) {
            // Inflated with attachToRoot false so the layout params come from the container, while
            // addView below does the attaching.
            PoliticianViewHolder holder = new PoliticianViewHolder(
                    LayoutInflater.from(getContext()).inflate(R.layout.item_politician, topPoliticians, false),
                    p,
                    presenter
            );
            topPoliticians.addView(holder.getView());
        }
    }

    class PoliticianViewHolder implements PoliticiansContract.ItemView {

        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.ivAlignment)
        ImageView alignment;

        private View rootView;

        PoliticianViewHolder(View view, Politician politician, MoreInfoPresenter presenter) {
            rootView = view;
            ButterKnife.bind(this, rootView);

            rootView.setOnClickListener(v -> presenter.onPoliticianClicked(politician));

            setPoliticalPartyType(politician.getPoliticalPartyType());
            setTitle(politician.getName());
        }

        View getView() {
            return rootView;
        }

        @Override
        public void setTitle(String title) {
            this.title.setText(title);
        }

        @Override
        public void setPoliticalPartyType(PoliticalPartyType alignment) {
            // Reset to visible first because only the two known parties get an icon; any other
            // type, including null, hides it.
            this.alignment.setVisibility(View.VISIBLE);
            if (alignment == PoliticalPartyType.DEMOCRAT) {
                this.alignment.setImageResource(R.drawable.ic_avatar_dem);
            } else if (alignment == PoliticalPartyType.REPUBLICAN) {
                this.alignment.setImageResource(R.drawable.ic_avatar_rep);
            } else {
                this.alignment.setVisibility(View.GONE);
            }
        }
    }
}
