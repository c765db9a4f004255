package com.norrotia.goods.ui.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.BaseMvpActivity;

import moxy.presenter.InjectPresenter;

/**
 * In-app browser. It opens the URL passed in the "extraUrl" extra and keeps the links the user
 * follows inside the screen.
 */
public class BrowserView extends BaseMvpActivity implements BrowserContract.View {

    @InjectPresenter
    BrowserPresenter presenter;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_browser);
        // Binding must come before setupActionBar and setupWebView, which use the bound views.
        ButterKnife.bind(this);
        setupActionBar();
        setupWebView();
        // super.onCreate has bound the presenter, and its first view attaches only in onStart, so
        // the URL is set before the presenter asks the view to load it.
        presenter.initWith(getIntent().getStringExtra("extraUrl"));
    }

    @Override
    public void loadUrl(String url) {
        progress.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, followed links load in this WebView instead of an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                presenter.onPageLoaded();
            }
        });
    }

    private void setupActionBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Not null, since a toolbar was just set as the support action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp);
    }
}
