/*
 * Drives UserRepository through one account's life: sign up, sign out, a sign-in refused for a
 * wrong password, then a correct sign-in that brings back the same uid. Each call's result or
 * error goes into one shared results list, so the list's size tells AppDriver.idleUntil how many
 * calls have finished.
 */
package com.norrotia.goods.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.data.repositories.UserRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void signUpSignOutAndSignInAgainWithTheWrongPasswordRefused() {
        UserRepository users = new UserRepository();
        List<Object> results = new ArrayList<>();

        users.signUp("account_test", "account.test@example.com", "secret1")
                .subscribe(results::add, results::add);
        AppDriver.idleUntil(() -> results.size() == 1 && users.getCurrentUser() != null);
        assertEquals("account_test", users.getCurrentUser().username);
        String uid = users.getCurrentUID();

        users.signOut();
        assertNull(users.getCurrentUID());

        // The error is stored as its message, so the check below can look for the word password in
        // it.
        users.signIn("account.test@example.com", "wrong-password").subscribe(results::add, e -> results.add(e.getMessage()));
        AppDriver.idleUntil(() -> results.size() == 2);
        assertTrue(String.valueOf(results.get(1)), String.valueOf(results.get(1)).contains("password"));
        assertNull(users.getCurrentUID());

        users.signIn("account.test@example.com", "secret1").subscribe(results::add, results::add);
        AppDriver.idleUntil(() -> results.size() == 3);
        // A successful signIn emits true, and the uid matches the one from sign-up, so the same
        // account came back.
        assertEquals(true, results.get(2));
        assertEquals(uid, users.getCurrentUID());
    }
}
