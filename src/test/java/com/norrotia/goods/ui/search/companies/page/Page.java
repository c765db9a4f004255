package com.norrotia.goods.ui.search.companies.page;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norrotia.goods.App;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.main.MainView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Drives the company page as a user does; shared by the page's tests. */
final class Page {

    /** From the app's start: types the brand's name in the search box and taps its row. */
    static CompanyPageView open(String name) {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        AppDriver.idleUntil(() -> main.findViewById(R.id.etSearch) != null);
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        View[] row = new View[1];
        AppDriver.idleUntil(() -> (row[0] = find(main.getWindow().getDecorView(), name)) != null);
        tapRow(row[0]);
        return (CompanyPageView) AppDriver.next(main);
    }

    /** Android recreates the page, as after a rotation; returns the new page. */
    static CompanyPageView recreate(CompanyPageView page) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(page), "controller");
        controller.recreate();
        AppDriver.idle();
        return (CompanyPageView) controller.get();
    }

    /** Taps {@code button}; true if {@code field} started shaking (the shake ends once the looper runs). */
    static boolean shakes(View button, View field) {
        AppDriver.idle();
        button.performClick();
        boolean shaking = field.getAnimation() != null;
        AppDriver.idle();
        return shaking;
    }

    /** Taps the row that shows {@code text}: the nearest view that listens for clicks. */
    static void tapRow(View text) {
        View v = text;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppDriver.click(v);
    }

    /** The shown, non-editable text view below {@code view} whose text is {@code text}. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && !(view instanceof EditText)
                && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String shown(View root) {
        List<String> texts = new ArrayList<>();
        AppDriver.texts(root, texts);
        return texts.toString();
    }

    /** The view of the page's fragment (tab or bottom sheet) of this type, or null. */
    static View part(CompanyPageView page, Class<?> type) {
        AppDriver.idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!type.isInstance(f)) continue;
            return f instanceof DialogFragment ? ((DialogFragment) f).getDialog().findViewById(android.R.id.content) : f.getView();
        }
        return null;
    }

    static UserRepository users() {
        AuthBottomSheet sheet = new AuthBottomSheet();
        App.getAppComponent().inject(sheet);
        return sheet.userRepository;
    }

    /** Signs a new user up and in through the app's UserRepository; returns the uid. */
    static String signUp(String name) {
        UserRepository users = users();
        users.signOut();
        users.signUp(name, name + "@example.com", "secret1").subscribe(ok -> { }, e -> { });
        AppDriver.idleUntil(() -> users.getCurrentUser() != null);
        return users.getCurrentUID();
    }

    /** The value the single gives, while the main looper runs the callbacks that give it. */
    @SuppressWarnings("unchecked")
    static <T> T await(io.reactivex.Single<T> single) {
        Object[] value = {null};
        single.subscribe(v -> value[0] = v, e -> value[0] = e);
        AppDriver.idleUntil(() -> value[0] != null);
        return (T) value[0];
    }
}
