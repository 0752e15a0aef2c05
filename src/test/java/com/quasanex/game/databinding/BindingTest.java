/*
 * Checks the data binding setup under Robolectric. It confirms that DataBindingUtil returns the
 * binding class generated for a layout, with its id'd views filled in. It also checks that setting
 * a variable and running the pending bindings puts the variable's values into the views, and that
 * binding a view from a different layout is refused.
 */
package com.quasanex.game.databinding;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.quasanex.game.BR;
import com.quasanex.game.R;
import com.quasanex.game.bean.GameBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** DataBindingUtil, through the mapper, gives each layout its binding class with its views found and variables shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {

    /**
     * Inflating through the application's inflater without a parent is enough here, since the
     * tests look only at the bindings, not at an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityLayoutGivesItsBindingWithViews() {
        // A null parent with attachToRoot false returns the layout's own root, and its binding is
        // looked up from that root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        // The runtime type shows that the mapper picked the binding generated for activity_login
        // and not a general fallback.
        assertTrue(binding instanceof ActivityLoginBinding);
        ActivityLoginBinding login = (ActivityLoginBinding) binding;
        assertNotNull(login.etAccount);
        assertNotNull(login.etPassword);
        assertNotNull(login.btnSubmit);
    }

    @Test
    public void listItemShowsItsVariable() {
        // The result type is inferred from the assignment, so a wrong binding class would fail
        // here with a ClassCastException.
        ItemGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_game, null, false);
        GameBean game = new GameBean();
        game.setGamename("剑影江湖");
        game.setSize("312M");
        game.setType(Collections.singletonList("角色"));
        // setVariable returns true only when the layout declares a variable with this BR id.
        assertTrue(binding.setVariable(BR.gameBean, game));
        // Bindings are otherwise applied on the next frame; running them now lets the assertions
        // read the updated text at once.
        binding.executePendingBindings();
        assertEquals("312M", binding.tvSize.getText().toString());
        ArrayList<View> shown = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, so exactly
        // one hit means only one view shows the game name.
        binding.getRoot().findViewsWithText(shown, "剑影江湖", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test(expected = RuntimeException.class)
    public void viewOfAnotherLayoutIsRefused() {
        // bind checks the root view's layout tag, so a root inflated from item_game is expected to
        // make it throw a RuntimeException.
        ItemDividerBinding.bind(inflater.inflate(R.layout.item_game, null, false));
    }
}
