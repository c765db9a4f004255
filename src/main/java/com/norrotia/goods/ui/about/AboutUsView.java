/*
 * Shows the About screen as a fragment of six title buttons, each above a text section, with at
 * most one section expanded at a time. onCreateView binds the views, turns two resource strings
 * into clickable HTML, and opens the first section by calling the same click handler the buttons
 * use. That handler toggles the clicked section, closes all the others, and sets each button's
 * arrow to match.
 */
package com.norrotia.goods.ui.about;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class AboutUsView extends MvpAppCompatFragment implements AboutUsContract.View {

    @InjectPresenter
    AboutUsPresenter presenter;

    @BindView(R.id.btnHowItWorks)
    Button btnHowItWorks;
    @BindView(R.id.tvHowItWorks)
    TextView tvHowItWorks;
    @BindView(R.id.btnAboutUs)
    Button btnAboutUs;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.btnVetting)
    Button btnVetting;
    @BindView(R.id.tvVetting)
    TextView tvVetting;
    @BindView(R.id.btnYourRole)
    Button btnYourRole;
    @BindView(R.id.tvYourRole)
    TextView tvYourRole;
    @BindView(R.id.btnWhatScoreMean)
    Button btnWhatScoreMean;
    @BindView(R.id.tvWhatScoreMean)
    TextView tvWhatScoreMean;
    @BindView(R.id.btnGoldenMic)
    Button btnGoldenMic;
    @BindView(R.id.tvGoldenMic)
    TextView tvGoldenMic;

    public static AboutUsView newInstance() {
        return new AboutUsView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_about_us, container, false);
        ButterKnife.bind(this, v);
        setupContactUsLink();
        // This goes through the click handler, so the first section opens only if it is hidden at
        // this point.
        onTitleClicked(btnHowItWorks);
        return v;
    }

    /**
     * views and buttons are parallel arrays, so index i of one must pair with index i of the
     * other. Clicking a closed section opens it and closes the rest, and clicking the open one
     * closes everything. For example, clicking btnVetting while tvVetting is hidden makes only
     * index 2 visible; clicking it again hides all six.
     */
    @OnClick({R.id.btnHowItWorks, R.id.btnAboutUs, R.id.btnVetting, R.id.btnYourRole, R.id.btnWhatScoreMean, R.id.btnGoldenMic})
    void onTitleClicked(Button btn) {
        TextView[] views = {tvHowItWorks, tvAboutUs, tvVetting, tvYourRole, tvWhatScoreMean, tvGoldenMic};
        Button[] buttons = {btnHowItWorks, btnAboutUs, btnVetting, btnYourRole, btnWhatScoreMean, btnGoldenMic};

        for (int i = 0; i < views.length; i++) {
            TextView tv = views[i];
            Button btnTitle = buttons[i];

            boolean isOpening = btnTitle.equals(btn) && tv.getVisibility() == View.GONE;
            tv.setVisibility(isOpening ? View.VISIBLE : View.GONE);
            // The arrow goes in the right-hand drawable slot; the other three slots are cleared
            // with 0.
            btnTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, isOpening ? R.drawable.ic_arrow_open : R.drawable.ic_arrow_closed, 0);
        }
    }

    private void setupContactUsLink() {
        // Html.fromHtml treats raw newlines as spaces, so they become <br> tags to keep the line
        // breaks.
        String role = getString(R.string.your_role_here_description)
                .replaceAll("\\n", "<br>");
        tvYourRole.setText(Html.fromHtml(role));
        // LinkMovementMethod makes the links in the HTML respond to taps.
        tvYourRole.setMovementMethod(LinkMovementMethod.getInstance());
        tvYourRole.setLinksClickable(true);

        // The two headings are wrapped in <b> only if the string contains them exactly. The second
        // uses replace rather than replaceAll because "?" is a regex operator, and replace matches
        // it literally.
        String mean = getString(R.string.what_goods_score_mean_description)
                .replaceAll("\\n", "<br>")
                .replaceAll("How We Calculate The Campaign Finance Reform Score", "<b>How We Calculate The Campaign Finance Reform Score</b>")
                .replace("Is The Campaign Finance Reform Score Partisan?", "<b>Is The Campaign Finance Reform Score Partisan?</b>");
        tvWhatScoreMean.setText(Html.fromHtml(mean));
        tvWhatScoreMean.setMovementMethod(LinkMovementMethod.getInstance());
        tvWhatScoreMean.setLinksClickable(true);
    }
}
