package com.pe.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The tab screen and the Home dashboard, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2000dp")
public class HomeTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Test
    public void tabsAndHome() {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        BottomNavigationView bar = tabs.findViewById(R.id.bottom_navigation);
        Menu menu = bar.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append('|');
        }
        System.out.println("TABS " + titles);
        AppHarness.settle(3000);
        View root = tabs.findViewById(R.id.container);
        List<String> texts = AppHarness.visibleTexts(root);
        System.out.println("TEXTS " + texts);
        androidx.recyclerview.widget.RecyclerView rv = tabs.findViewById(R.id.home_recycler);
        System.out.println("RV " + rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getHeight()+" "+rv.getLayoutManager());
    }
}
