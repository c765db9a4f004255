/*
 * Instructions screen that shows its layout and closes on the close button, which acts like
 * pressing back.
 */
package com.norrotia.goods.ui.instructions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;

public class InstructionsView extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_instructions);
        // bind connects the @OnClick handler below to btnClose.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btnClose)
    void onCloseClicked() {
        onBackPressed();
    }
}
