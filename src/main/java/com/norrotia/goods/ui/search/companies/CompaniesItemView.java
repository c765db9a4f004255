/*
 * Shows one company row. During binding the presenter fills the title, party icon and shop cart
 * through the ItemView methods. A tap sends the row back to the presenter as a company index.
 */
package com.norrotia.goods.ui.search.companies;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

public class CompaniesItemView extends RecyclerView.ViewHolder
        implements CompaniesContract.ItemView, View.OnClickListener {

    @BindView(R.id.tvTitle) TextView title;
    @BindView(R.id.ivParty) ImageView party;
    @BindView(R.id.ivCart) ImageView cart;
    @BindView(R.id.divider) View divider;

    private BaseItemsPresenter presenter;

    public CompaniesItemView(@NonNull View itemView, BaseItemsPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Turns the adapter position into a company index by removing the header and one ad row
        // per 21 positions. For example, position 22, the first company after the first ad, gives
        // 22 - 1 - 1 = 20.
        presenter.onItemClicked(getAdapterPosition() - 1 - (getAdapterPosition() / 21));
    }

    @Override
    public void setTitle(String txt) {
        title.setText(txt);
        // The divider is hidden when the adapter position equals the company count. For example,
        // with 5 companies and no ads, position 5 is the last row before the footer.
        divider.setVisibility((getAdapterPosition() == presenter.getItemsCount()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setParty(PoliticalPartyType type) {
        party.setImageResource(type.itemIconId());
    }

    @Override
    public void setShop(boolean isShop) {
        // INVISIBLE, unlike GONE, keeps the cart's space in the layout.
        cart.setVisibility(isShop? View.VISIBLE : View.INVISIBLE);
    }
}
