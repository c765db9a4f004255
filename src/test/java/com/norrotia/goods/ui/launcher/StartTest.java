package com.norrotia.goods.ui.launcher;

import static org.junit.Assert.assertTrue;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.ui.main.MainView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsDataThenOpensMainWithBrands() {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        List<String> texts = new ArrayList<>();
        AppDriver.idleUntil(() -> {
            texts.clear();
            AppDriver.texts(main.getWindow().getDecorView(), texts);
            return texts.toString().contains("Acme Roasters");
        });
        assertTrue(texts.toString(), texts.toString().contains("Acme Roasters"));
    }
}
